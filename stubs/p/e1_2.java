// Stand-in for androidx.compose.animation.core.RepeatMode under its obfuscated name p.e1_2.
package p;

public enum e1_2 {
    Restart, Reverse
}
