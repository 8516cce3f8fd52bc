// Stand-in for androidx.compose.foundation.BorderKt under its obfuscated name q.f_2 (f is border:
// modifier, width, colour, shape); it hands back the modifier (nothing is drawn).
package q;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class f_2 {
    private f_2() { }

    public static e_2 f(Modifier modifier, float width, long color, Object shape) {
        return c_2.asObfuscated(modifier);
    }
}
