// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its obfuscated name k2.p_2:
// d is semantics$default. Semantics are read by accessibility services only; the properties block
// is kept on the modifier, unrun.
package k2;

import androidx.compose.ui.Modifier;

public final class p_2 {
    private p_2() { }

    public static androidx.compose.ui.e_2 d(Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties,
            int mask, Object unused) {
        return androidx.compose.ui.c_2.asObfuscated(modifier);
    }
}
