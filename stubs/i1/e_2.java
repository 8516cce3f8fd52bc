// Stand-in for androidx.compose.ui.draw.ClipKt under its obfuscated name i1.e_2 (a is clip); it
// hands back the modifier (nothing is drawn).
package i1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

public final class e_2 {
    private e_2() { }

    public static androidx.compose.ui.e_2 a(Modifier modifier, Object shape) {
        return c_2.asObfuscated(modifier);
    }
}
