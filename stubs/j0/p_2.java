// Stand-in for androidx.compose.material.ChipKt (Material 2) under its obfuscated name j0.p_2: a is
// Chip (onClick, modifier, enabled, interactionSource, shape, border, colors, leadingIcon, content,
// composer, changed, defaults); it runs its leading icon, if any, and its content in a row scope.
package j0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class p_2 {
    private p_2() { }

    @SuppressWarnings("unchecked")
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Object interactionSource, Object shape,
                         Object border, n_2 colors, Function2 leadingIcon, Function3 content, Composer composer, int changed,
                         int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> {
            if (leadingIcon != null) {
                leadingIcon.invoke(composer, 0);
            }
            content.invoke(RowScopeInstance.a, composer, 0);
        });
    }
}
