// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name h_2
// (field a; a BoxScope, w.d_2); a is align, which hands back the modifier (nothing is laid out).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public interface h_2 extends w.d_2 {
    h_2 a = BoxScopeInstance.a;

    default e_2 a(Modifier modifier, e1.e_2 alignment) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 b(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
