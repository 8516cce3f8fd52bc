// Stand-in for androidx.compose.foundation.layout.WindowInsets under its obfuscated name w.x0_2,
// with the window-inset paddings (WindowInsetsPadding_androidKt: a, b, d, e, such as
// statusBarsPadding and navigationBarsPadding) as its statics: they hand back the modifier, as
// nothing is measured.
package w;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public interface x0_2 {
    static e_2 a(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }

    static e_2 b(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }

    static e_2 d(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }

    static e_2 e(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
