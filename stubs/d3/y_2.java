// Stand-in for androidx.constraintlayout.compose.ConstraintLayoutKt's designInfoProvider semantics
// under the obfuscated name d3.y_2: it would hand the measurer to design tools; nothing here.
package d3;

public final class y_2 {
    private y_2() { }

    public static void a(k2.y_2 semanticsScope, w_2 measurer) {
    }
}
