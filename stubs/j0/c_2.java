// Stand-in for androidx.compose.material.AndroidMenu_androidKt (Material 2) under its obfuscated
// name j0.c_2: a is DropdownMenu (expanded, onDismissRequest, modifier, offset, scrollState,
// properties, content, ...), which runs its items in a column scope only while expanded; b is
// DropdownMenuItem (onClick, modifier, enabled, contentPadding, interactionSource, content, ...),
// which runs its content in a row scope. Nothing is drawn.
package j0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() { }

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object scrollState,
                         Object properties, Function3 content, Composer composer, int changed, int defaults) {
        if (expanded) {
            content.invoke(ColumnScopeInstance.a, composer, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object contentPadding, Object interactionSource,
                         Function3 content, Composer composer, int changed, int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> content.invoke(RowScopeInstance.a, composer, 0));
    }
}
