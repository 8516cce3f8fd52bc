// Stand-in for androidx.compose.material3.DividerKt under its obfuscated name o0.j0_2 (a and b are
// the dividers: modifier, thickness, color, composer, changed, defaults); a divider shows nothing.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class j0_2 {
    private j0_2() { }

    public static void a(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }

    public static void b(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
    }
}
