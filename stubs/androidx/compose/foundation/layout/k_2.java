// Stand-in for androidx.compose.foundation.layout.IntrinsicKt under its obfuscated name k_2: a is
// Modifier.height(IntrinsicSize), which hands back the modifier: nothing is measured here.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class k_2 {
    private k_2() { }

    public static e_2 a(Modifier modifier, w.z_2 intrinsicSize) {
        return c_2.asObfuscated(modifier);
    }
}
