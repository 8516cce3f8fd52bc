// Stand-in for androidx.compose.animation.ExitTransition under its obfuscated name j_2.
package androidx.compose.animation;

public final class j_2 {
}
