/*
 * Composable body that shows the literal text Title through x2_2.b. Its modifier passes
 * Modifier.a_5 through SizeKt.h and then SizeKt.D with alignment e1.e_2.a.g(). It returns after
 * composer.N() when (changed & 11) == 2 and k() is true. It is wrapped as
 * CupertinoTopBarSingletons.lambda4 under key -850419524.
 */
package app.carousel;

import o0.x2_2;

import q20.p_2;

final class CupertinoTopBarLambda4 extends kotlin.jvm.internal.Lambda implements p_2 {
    public static final CupertinoTopBarLambda4 INSTANCE = new CupertinoTopBarLambda4();

    CupertinoTopBarLambda4() {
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
            androidx.compose.runtime.ComposerKt.P(-850419524, changed, -1, "com.example.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-4.<anonymous> (CupertinoTopBar.kt:101)");
        }
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.a_5;
        // The values 54 and 131068 are fixed, so none of this lambda's own changed bits are
        // forwarded to the text.
        x2_2.b("Title", androidx.compose.foundation.layout.SizeKt.D(androidx.compose.foundation.layout.SizeKt.h(companion, 0.0f, 1, null), e1.e_2.a.g(), false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.O();
        }
    }
}
