// Stand-in for androidx.compose.foundation.selection.SelectableKt under its obfuscated name a_2: c
// is Modifier.selectable (modifier, selected, enabled, role, onClick, defaults mask, marker), which
// is tapped as a clickable modifier is.
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.e_2;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() { }

    public static e_2 c(Modifier modifier, boolean selected, boolean enabled, k2.g_2 role, Function0 onClick, int mask,
                        Object marker) {
        return ClickableKt.f(modifier, (mask & 2) != 0 || enabled, null, role, onClick, 0, null);
    }
}
