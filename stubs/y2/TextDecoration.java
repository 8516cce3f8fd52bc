// Stand-in for androidx.compose.ui.text.style.TextDecoration under the cut-down package y2.
package y2;

public final class TextDecoration {
    public static final k_2.a_2 b = k_2.b;

    private TextDecoration() { }
}
