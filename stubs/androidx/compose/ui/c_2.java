// Stand-in for androidx.compose.ui.ComposedModifierKt under its obfuscated name c_2.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class c_2 {
    private c_2() { }

    public static e_2 e(Composer composer, Modifier modifier) {
        return asObfuscated(modifier);
    }

    /** Every modifier of the stand-in is an e_2; this gives it that type. */
    public static e_2 asObfuscated(Modifier modifier) {
        return modifier instanceof e_2 ? (e_2) modifier : new CombinedModifier(modifier, e_2.a_5);
    }
}
