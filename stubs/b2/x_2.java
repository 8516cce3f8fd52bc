// Stand-in for an androidx.compose.ui.layout modifier helper under its obfuscated name b2.x_2 (d takes
// a modifier and hands it back: nothing is laid out).
package b2;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class x_2 {
    private x_2() { }

    public static e_2 d(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
