// Stand-in for androidx.compose.foundation.layout.BoxScope under its obfuscated name w.d_2: a is
// align and c matchParentSize, which hand back the modifier (nothing is laid out).
// androidx.compose.foundation.layout.h_2 (BoxScopeInstance) implements it.
package w;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public interface d_2 {
    default e_2 a(Modifier modifier, e1.e_2 alignment) {
        return c_2.asObfuscated(modifier);
    }

    default e_2 c(Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
