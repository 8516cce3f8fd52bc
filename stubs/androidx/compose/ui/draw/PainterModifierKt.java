// Stand-in for androidx.compose.ui.draw.PainterModifierKt: b is Modifier.paint(painter,
// sizeToIntrinsics, alignment, contentScale, alpha, colorFilter) with its defaults mask. Nothing
// is drawn, so the modifier is handed back.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class PainterModifierKt {
    private PainterModifierKt() { }

    public static e_2 b(Modifier modifier, Object painter, boolean sizeToIntrinsics, Object alignment, Object contentScale,
            float alpha, Object colorFilter, int mask, Object marker) {
        return c_2.asObfuscated(modifier);
    }
}
