// Stand-in for androidx.compose.ui.graphics.Color under the cut-down package l1 (see o1_2).
package l1;

public final class Color {
    public static final o1_2.a_2 b = o1_2.b;

    private Color() { }
}
