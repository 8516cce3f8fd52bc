/*
 * Composable body that calls w0_2.b with l0.d_2.a(k0.a_2.a_3.a) and an empty string. It is wrapped
 * as CupertinoTopBarSingletons.lambda6 under key -476842661. CupertinoTopBarLambda7 reads it
 * through getLambda6() and passes it as the content argument of v0_2.a.
 */
package app.carousel;

import o0.w0_2;

import q20.p_2;

final class CupertinoTopBarLambda6 extends kotlin.jvm.internal.Lambda implements p_2 {
    public static final CupertinoTopBarLambda6 INSTANCE = new CupertinoTopBarLambda6();

    CupertinoTopBarLambda6() {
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
            androidx.compose.runtime.ComposerKt.P(-476842661, changed, -1, "com.example.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-6.<anonymous> (CupertinoTopBar.kt:111)");
        }
        // The values 48 and 12 are fixed, so this lambda's changed value is not forwarded.
        w0_2.b(l0.d_2.a(k0.a_2.a_3.a), "", null, 0L, composer, 48, 12);
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.O();
        }
    }
}
