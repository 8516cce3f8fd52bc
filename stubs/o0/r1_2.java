// Stand-in for androidx.compose.material3.RadioButtonKt under its obfuscated name o0.r1_2: a is
// RadioButton (selected, onClick, modifier, enabled, colors, interactionSource, composer, changed,
// defaults); it shows no string and nothing is drawn.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class r1_2 {
    private r1_2() { }

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, p1_2 colors,
                         Object interactionSource, Composer composer, int changed, int defaults) {
    }
}
