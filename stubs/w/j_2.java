// Stand-in for androidx.compose.foundation.layout.ColumnScope under its obfuscated name w.j_2:
// weight and align hand back the modifier (nothing is laid out).
package w;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public interface j_2 {
    /** weight$default */
    static e_2 b(j_2 scope, Modifier modifier, float weight, boolean fill, int mask, Object marker) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 c(Modifier modifier, float weight, boolean fill) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 a(Modifier modifier, e1.e_2.b_2 alignment) {
        return c_2.asObfuscated(modifier);
    }

    /** align, under the other name one caller gives it. */
    default e_2 c(Modifier modifier, e1.e_2.b_2 alignment) {
        return a(modifier, alignment);
    }
}
