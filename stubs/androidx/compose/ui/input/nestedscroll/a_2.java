// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt under its obfuscated
// name a_2: b is Modifier.nestedScroll (modifier, connection, dispatcher, defaults mask, marker),
// which hands back the modifier: nothing scrolls here.
package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.c_2;
import androidx.compose.ui.e_2;

public final class a_2 {
    private a_2() { }

    public static e_2 b(Modifier modifier, w1.a_2 connection, Object dispatcher, int mask, Object marker) {
        return c_2.asObfuscated(modifier);
    }
}
