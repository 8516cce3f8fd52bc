// Stand-in for androidx.compose.ui.unit.Dp under the cut-down package a3.
package a3;

public final class Dp {
    private Dp() { }

    public static float h(float value) {
        return value;
    }
}
