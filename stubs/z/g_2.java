// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt under its obfuscated name z.g_2:
// a is LazyVerticalGrid (columns, modifier, state, contentPadding, reverseLayout, verticalArrangement,
// horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
// flags): it builds the items and runs every one.
package z;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class g_2 {
    private g_2() { }

    public static void a(b_2 columns, Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        c0_2.StandIn grid = new c0_2.StandIn();
        content.invoke(grid);
        grid.run(composer);
    }
}
