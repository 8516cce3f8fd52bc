// Stand-in for androidx.compose.foundation.BackgroundKt under its obfuscated name b_2 (see BackgroundKt).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;

/**
 * Forwards to BackgroundKt, dropping the colour and shape Compose draws.
 */
public final class b_2 {
    private b_2() { }

    public static e_2 c(Modifier modifier, long color, Object shape) {
        return BackgroundKt.c(modifier, color, shape);
    }

    public static e_2 d(Modifier modifier, long color, Object shape, int mask, Object marker) {
        return BackgroundKt.d(modifier, color, shape, mask, marker);
    }
}
