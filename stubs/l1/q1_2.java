// Stand-in for androidx.compose.ui.graphics.ColorKt under its obfuscated name l1.q1_2 (d: Color of an
// ARGB long, b: of an int, k: toArgb; Java sees a Color as its long).
package l1;

public final class q1_2 {
    private q1_2() { }

    public static long d(long argb) {
        return argb & 0xffffffffL;
    }

    public static long b(int argb) {
        return argb & 0xffffffffL;
    }

    public static int k(long color) {
        return (int) color;
    }
}
