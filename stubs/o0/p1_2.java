// Stand-in for androidx.compose.material3.RadioButtonColors under its obfuscated name o0.p1_2: a
// radio button's selected and unselected colours, enabled and disabled (ARGB longs).
package o0;

public final class p1_2 {
    final long selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor;

    p1_2(long selectedColor, long unselectedColor, long disabledSelectedColor, long disabledUnselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.disabledSelectedColor = disabledSelectedColor;
        this.disabledUnselectedColor = disabledUnselectedColor;
    }
}
