// Stand-in for androidx.compose.ui.graphics.CompositingStrategy (a value class of int) with its
// Companion; Companion.c() is Offscreen (1).
package androidx.compose.ui.graphics;

public final class CompositingStrategy {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int c() {
            return 1;
        }
    }
}
