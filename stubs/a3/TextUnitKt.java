// Stand-in for androidx.compose.ui.unit.TextUnitKt under the cut-down package a3.
package a3;

public final class TextUnitKt {
    private TextUnitKt() { }

    public static long g(int value) {
        return androidx.compose.ui.unit.TextUnitKt.g(value);
    }
}
