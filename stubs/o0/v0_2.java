// Stand-in for androidx.compose.material3.IconButtonKt under its obfuscated name o0.v0_2: a is
// IconButton (onClick, modifier, enabled, colors, interactionSource, content, composer, flags). It
// runs its content, tapped with onClick through its icon's content description.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class v0_2 {
    private v0_2() { }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, Composer composer, int changed, int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> content.invoke(composer, 0));
    }
}
