/*
 * Exposes one static wrapper around EditPreferenceTabRowLambda1.INSTANCE, keyed 946107856 to match
 * that lambda's ComposerKt.P key.
 */
package app.composables;

public final class EditPreferenceTabRowSingletons {
    public static final EditPreferenceTabRowSingletons INSTANCE = new EditPreferenceTabRowSingletons();
    public static q20.p_2 editPreferenceTabRowLambda1 = z0.d_2.c(946107856, false, EditPreferenceTabRowLambda1.INSTANCE);

    public final q20.p_2 getEditPreferenceTabRowLambda1() {
        return editPreferenceTabRowLambda1;
    }
}
