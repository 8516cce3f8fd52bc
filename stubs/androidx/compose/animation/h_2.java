// Stand-in for androidx.compose.animation.EnterTransition under its obfuscated name h_2.
package androidx.compose.animation;

public final class h_2 {
}
