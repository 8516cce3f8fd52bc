// Stand-in for androidx.compose.material.ButtonKt (Material 2) under its obfuscated name j0.l_2: d is
// TextButton (onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
// contentPadding, content, composer, changed, defaults); it runs its content in a row scope, tapped
// with onClick through the text it shows, and draws nothing.
package j0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class l_2 {
    private l_2() { }

    @SuppressWarnings("unchecked")
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object elevation,
                         Object shape, Object border, Object colors, Object contentPadding, Function3 content, Composer composer,
                         int changed, int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> content.invoke(RowScopeInstance.a, composer, 0));
    }
}
