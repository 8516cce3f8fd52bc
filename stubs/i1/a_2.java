// Stand-in for androidx.compose.ui.draw.AlphaKt under its obfuscated name i1.a_2 (a is alpha); it
// hands back the modifier (nothing is drawn).
package i1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;

public final class a_2 {
    private a_2() { }

    public static androidx.compose.ui.e_2 a(Modifier modifier, float alpha) {
        return c_2.asObfuscated(modifier);
    }
}
