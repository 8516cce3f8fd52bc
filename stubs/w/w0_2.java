// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under its obfuscated name
// w.w0_2: a is consumeWindowInsets(modifier, paddingValues), which hands back the modifier (no
// insets are laid out).
package w;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class w0_2 {
    private w0_2() { }

    public static e_2 a(Modifier modifier, c0_2 paddingValues) {
        return c_2.asObfuscated(modifier);
    }
}
