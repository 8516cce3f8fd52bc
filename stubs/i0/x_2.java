// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt under its
// obfuscated name i0.x_2 (b is SelectionContainer(modifier, content)): nothing is selected, so it
// runs its content.
package i0;

import androidx.compose.ui.Modifier;

public final class x_2 {
    private x_2() { }

    public static void b(Modifier modifier, kotlin.jvm.functions.Function2<Object, Object, ?> content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }
}
