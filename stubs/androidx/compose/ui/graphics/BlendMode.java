// Stand-in for androidx.compose.ui.graphics.BlendMode (a value class of int) with its Companion;
// Companion.i() is DstIn (6).
package androidx.compose.ui.graphics;

public final class BlendMode {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public int i() {
            return 6;
        }
    }
}
