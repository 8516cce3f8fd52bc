// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its obfuscated name o.d_2: e
// (in a column) and f (in a row) are AnimatedVisibility (scope, visible, modifier, enter, exit,
// label, content, composer, flags); nothing animates, the content runs when visible.
package o;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class d_2 {
    private d_2() { }

    public static void e(Object columnScope, boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        if (visible) {
            content.invoke(e_2.INSTANCE, composer, 0);
        }
    }

    public static void f(Object rowScope, boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, Composer composer, int changed, int defaults) {
        e(rowScope, visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }
}
