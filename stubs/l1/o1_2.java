// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name l1.o1_2: field b is the
// Companion (a_2) whose getters name the colours (alphabetical order of the real getters:
// a Black, b Blue, c Cyan, d DarkGray, e Gray, f Green, g LightGray, h Magenta, i Red,
// j Transparent, k Unspecified, l White, m Yellow); the static helpers are the inline class's
// box (k), toString (x), hashCode (w), equals (q) and copy with its defaults mask (o) on the long
// a Color is in Java, and an instance is a boxed colour (y unboxes it).
package l1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class o1_2 {
    public static final a_2 b = new a_2();

    private final long value;

    private o1_2(long value) {
        this.value = value;
    }

    public static o1_2 k(long color) {
        return new o1_2(color);
    }

    public long y() {
        return value;
    }

    /** copy$default: (color, alpha, red, green, blue, mask, marker); a bit set in mask keeps the colour's own channel. */
    public static long o(long color, float alpha, float red, float green, float blue, int mask, Object marker) {
        float a = (mask & 1) != 0 ? ((color >>> 24) & 0xff) / 255f : alpha;
        float r = (mask & 2) != 0 ? ((color >>> 16) & 0xff) / 255f : red;
        float g = (mask & 4) != 0 ? ((color >>> 8) & 0xff) / 255f : green;
        float bl = (mask & 8) != 0 ? (color & 0xff) / 255f : blue;
        return ColorKt.argbOf(r, g, bl, a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o1_2 && ((o1_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return x(value);
    }

    public static final class a_2 {
        private final Color.Companion colors = Color.b;

        public long a() { return colors.a(); }
        public long b() { return colors.b(); }
        public long c() { return colors.c(); }
        public long d() { return colors.d(); }
        public long e() { return colors.e(); }
        public long f() { return colors.f(); }
        public long g() { return colors.g(); }
        public long h() { return colors.h(); }
        public long i() { return colors.i(); }
        public long j() { return colors.j(); }
        public long k() { return colors.k(); }
        public long l() { return colors.l(); }
        public long m() { return colors.m(); }
    }

    public static String x(long color) {
        return String.format("Color(#%08X)", color & 0xffffffffL);
    }

    public static int w(long color) {
        return Long.hashCode(color);
    }

    public static boolean q(long a, long b) {
        return a == b;
    }
}
