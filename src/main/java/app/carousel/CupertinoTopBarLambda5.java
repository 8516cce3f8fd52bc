/*
 * Composable body held in CupertinoTopBarSingletons.lambda5 under key 436062781. Like the other
 * top bar bodies, it returns after composer.N() when (changed & 11) == 2 and k() is true.
 */
package app.carousel;

import carousel.TopBarComponents;

import q20.p_2;

/**
 * This lambda draws the back button in its default colour with an action that does nothing.
 */
final class CupertinoTopBarLambda5 extends kotlin.jvm.internal.Lambda implements p_2 {
    public static final CupertinoTopBarLambda5 INSTANCE = new CupertinoTopBarLambda5();

    CupertinoTopBarLambda5() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.P(436062781, changed, -1, "com.example.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-5.<anonymous> (CupertinoTopBar.kt:108)");
        }
        // Passing the shared CupertinoTopBarLambda5Action.INSTANCE keeps the action argument the
        // same object on every call. The fixed 48 ignores this lambda's changed value.
        TopBarComponents.BackButton(0L, CupertinoTopBarLambda5Action.INSTANCE, composer, 48, 1);
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.O();
        }
    }
}
