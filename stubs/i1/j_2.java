// Stand-in for androidx.compose.ui.draw.RotateKt under its obfuscated name i1.j_2 (a is rotate); it
// hands back the modifier (nothing is drawn).
package i1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class j_2 {
    private j_2() { }

    public static e_2 a(Modifier modifier, float degrees) {
        return c_2.asObfuscated(modifier);
    }
}
