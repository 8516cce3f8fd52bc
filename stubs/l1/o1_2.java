// Stand-in for androidx.compose.ui.graphics.Color under its obfuscated name l1.o1_2: field b is the
// Companion (a_2) whose getters name the colours (alphabetical order of the real getters:
// a Black, b Blue, c Cyan, d DarkGray, e Gray, f Green, g LightGray, h Magenta, i Red,
// j Transparent, k Unspecified, l White, m Yellow); the static helpers are the inline class's
// toString (x), hashCode (w) and equals (q) on the long a Color is in Java.
package l1;

import androidx.compose.ui.graphics.Color;

public final class o1_2 {
    public static final a_2 b = new a_2();

    private o1_2() { }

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
