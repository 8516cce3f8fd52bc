// Stand-in for androidx.compose.foundation.selection.SelectableGroupKt under its obfuscated name
// b0.a_2: a is Modifier.selectableGroup, which hands back the modifier (no semantics tree is built).
package b0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class a_2 {
    private a_2() { }

    public static e_2 a(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
