// Stand-in for androidx.compose.ui.ComposedModifierKt: a modifier materializes as itself.
package androidx.compose.ui;

import androidx.compose.runtime.Composer;

public final class ComposedModifierKt {
    private ComposedModifierKt() { }

    /**
     * Unlike Compose, composed elements come back unexpanded and their factories never run.
     */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static e_2 e(Composer composer, Modifier modifier) {
        return c_2.asObfuscated(modifier);
    }
}
