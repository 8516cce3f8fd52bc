// Stand-in for androidx.compose.ui.text.style.TextAlign under the cut-down package y2.
package y2;

public final class TextAlign {
    public static final j_2.a_2 b = j_2.b;

    private TextAlign() { }

    public static androidx.compose.ui.text.style.TextAlign h(int value) {
        return j_2.h(value);
    }
}
