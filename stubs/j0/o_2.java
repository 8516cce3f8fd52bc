// Stand-in for androidx.compose.material.ChipDefaults (Material 2) under its obfuscated name j0.o_2:
// a is the instance, f its $stable flags; a.a is chipColors (background, content, leading icon,
// and their disabled colours).
package j0;

import androidx.compose.runtime.Composer;

public final class o_2 {
    public static final o_2 a = new o_2();
    public static final int f = 0;

    private o_2() { }

    public n_2 a(long backgroundColor, long contentColor, long leadingIconContentColor, long disabledBackgroundColor,
                 long disabledContentColor, long disabledLeadingIconContentColor, Composer composer, int changed, int defaults) {
        return new n_2(backgroundColor, contentColor, leadingIconContentColor, disabledBackgroundColor, disabledContentColor,
                disabledLeadingIconContentColor);
    }
}
