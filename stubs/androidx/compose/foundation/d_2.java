// Stand-in for androidx.compose.foundation.ClickableKt under its obfuscated name d_2 (see ClickableKt).
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each method forwards to ClickableKt, which keeps only enabled, onClick and onLongClick, so
 * labels, role, onDoubleClick and haptic never take effect here, unlike Compose.
 */
public final class d_2 {
    private d_2() { }

    public static e_2 f(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0<Unit> onClick, int mask,
                        Object marker) {
        return ClickableKt.f(modifier, enabled, onClickLabel, role, onClick, mask, marker);
    }

    public static e_2 j(Modifier modifier, boolean enabled, String onClickLabel, Object role, String onLongClickLabel,
                        Function0<Unit> onLongClick, Function0<Unit> onDoubleClick, Function0<Unit> onClick, int mask, Object marker) {
        return ClickableKt.j(modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, onClick, mask, marker);
    }

    public static e_2 l(Modifier modifier, boolean enabled, String onClickLabel, Object role, String onLongClickLabel,
                        Function0<Unit> onLongClick, Function0<Unit> onDoubleClick, boolean haptic, Function0<Unit> onClick, int mask,
                        Object marker) {
        return ClickableKt.l(modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onDoubleClick, haptic, onClick,
                mask, marker);
    }
}
