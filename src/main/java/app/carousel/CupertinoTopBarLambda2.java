/*
 * Serves as an empty two-argument composable body whose INSTANCE is wrapped as
 * CupertinoTopBarSingletons.lambda2 under key 575792283. It only runs the ComposerKt.P and O pair
 * when H() is true.
 */
package app.carousel;

import q20.p_2;

final class CupertinoTopBarLambda2 extends kotlin.jvm.internal.Lambda implements p_2 {
    public static final CupertinoTopBarLambda2 INSTANCE = new CupertinoTopBarLambda2();

    CupertinoTopBarLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Changed 10 gives 10 & 11 = 10, so the body runs even when k() is true.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.P(575792283, changed, -1, "com.example.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-2.<anonymous> (CupertinoTopBar.kt:26)");
        }
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.O();
        }
    }
}
