// Stand-in for androidx.compose.material3.windowsizeclass.WindowWidthSizeClass under its obfuscated
// name r0.d_2: n is equals; field e is the Companion (a_2) naming the classes (d Compact,
// f Expanded, g Medium; Java sees a size class as its int).
package r0;

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass;

public final class d_2 {
    public static final a_2 e = new a_2();

    private d_2() { }

    public static final class a_2 {
        public int d() { return WindowWidthSizeClass.Companion.d(); }
        public int f() { return WindowWidthSizeClass.Companion.f(); }
        public int g() { return WindowWidthSizeClass.Companion.g(); }
    }

    public static boolean n(int a, int b) {
        return a == b;
    }
}
