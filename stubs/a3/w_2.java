// Stand-in for androidx.compose.ui.unit.TextUnitKt under its obfuscated name a3.w_2 (g sp of an
// int, e sp of a double, d em of a double; Java sees a TextUnit as its long).
package a3;

import androidx.compose.ui.unit.TextUnitKt;

public final class w_2 {
    private w_2() { }

    public static long g(int value) {
        return TextUnitKt.g(value);
    }

    public static long e(double value) {
        return TextUnitKt.e(value);
    }

    public static long d(double value) {
        return TextUnitKt.d(value);
    }
}
