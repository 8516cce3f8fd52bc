// Stand-in for androidx.compose.ui.draw.DrawModifierKt: d is drawWithContent. Nothing is drawn, so
// the block never runs; the modifier is handed back.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class DrawModifierKt {
    private DrawModifierKt() { }

    public static Modifier d(Modifier modifier, Function1 onDraw) {
        return modifier;
    }
}
