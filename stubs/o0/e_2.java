// Stand-in for androidx.compose.material3.AppBarKt's TopAppBar under its obfuscated name o0.e_2.a
// (title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, scrollBehavior,
// composer, changed, defaults): the navigation icon runs, then the title, then the actions.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class e_2 {
    private e_2() { }

    public static void a(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            w.t0_2 windowInsets, f3_2 colors, Object scrollBehavior, Composer composer, int changed, int defaults) {
        if (navigationIcon != null) {
            navigationIcon.invoke(composer, 0);
        }
        title.invoke(composer, 0);
        if (actions != null) {
            actions.invoke(w.n0_2.a, composer, 0);
        }
    }
}
