// Stand-in for androidx.compose.material3.RadioButtonDefaults under its obfuscated name o0.q1_2: a
// is the instance, b its $stable flags; a.b is colors (selected, unselected, disabled selected,
// disabled unselected colours, composer, changed, defaults).
package o0;

import androidx.compose.runtime.Composer;

public final class q1_2 {
    public static final q1_2 a = new q1_2();
    public static final int b = 0;

    private q1_2() { }

    public p1_2 b(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor,
                  Composer composer, int changed, int defaults) {
        return new p1_2(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
    }
}
