// Stand-in for androidx.compose.foundation.layout.RowScope under its obfuscated name w.m0_2:
// weight and align hand back the modifier (nothing is laid out).
package w;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public interface m0_2 {
    /** weight$default */
    static e_2 b(m0_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 c(Modifier modifier, e1.e_2.c_2 alignment) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 a(Modifier modifier, float weight, boolean fill) {
        return c_2.asObfuscated(modifier);
    }
}
