// Stand-in for androidx.compose.foundation.layout.AspectRatioKt under its obfuscated name c_2 (b is
// aspectRatio with its defaults mask): nothing is measured, so the modifier is handed back.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

public final class c_2 {
    private c_2() { }

    public static e_2 b(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) {
        return androidx.compose.ui.c_2.asObfuscated(modifier);
    }
}
