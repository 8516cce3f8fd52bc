// Stand-in for androidx.compose.foundation.ScrollKt under its obfuscated name q.r0_2 (c is
// rememberScrollState with its defaults mask; b and g are the vertical and horizontal scroll
// modifiers with theirs, which hand back the modifier: nothing scrolls here).
package q;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class r0_2 {
    private r0_2() { }

    public static ScrollState c(int initial, Composer composer, int changed, int defaults) {
        return ScrollKt.rememberScrollState((defaults & 1) != 0 ? 0 : initial);
    }

    public static e_2 b(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int mask,
                        Object marker) {
        return c_2.asObfuscated(modifier);
    }

    public static e_2 g(Modifier modifier, ScrollState state, boolean enabled, Object flingBehavior, boolean reverseScrolling, int mask,
                        Object marker) {
        return c_2.asObfuscated(modifier);
    }
}
