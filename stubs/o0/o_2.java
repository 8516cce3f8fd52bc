// Stand-in for androidx.compose.material3.CardDefaults under its obfuscated name o0.o_2: a is the
// instance, b its $stable flags; a.b is cardElevation (each elevation in Dp, a defaulted one -- bit i of
// the mask -- takes Material 3's value: 1 dp, or 6 dp when dragged).
package o0;

import androidx.compose.runtime.Composer;

public final class o_2 {
    public static final o_2 a = new o_2();
    public static final int b = 0;

    private o_2() { }

    public p_2 b(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation,
                 float disabledElevation, Composer composer, int changed, int defaults) {
        return new p_2((defaults & 1) != 0 ? 1f : defaultElevation, (defaults & 2) != 0 ? 1f : pressedElevation,
                (defaults & 4) != 0 ? 1f : focusedElevation, (defaults & 8) != 0 ? 1f : hoveredElevation,
                (defaults & 16) != 0 ? 6f : draggedElevation, (defaults & 32) != 0 ? 1f : disabledElevation);
    }
}
