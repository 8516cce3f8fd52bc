// Stand-in for androidx.compose.material3.ButtonKt under its obfuscated name o0.m_2: c is
// OutlinedButton (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
// interactionSource, content, composer, changed, defaults); it runs its content in a row scope, tapped
// with onClick through the text it shows, and draws nothing.
package o0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class m_2 {
    private m_2() { }

    @SuppressWarnings("unchecked")
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                         Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer,
                         int changed, int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> content.invoke(RowScopeInstance.a, composer, 0));
    }
}
