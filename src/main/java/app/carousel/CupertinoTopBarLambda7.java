/*
 * Composable body that calls v0_2.a with the shared CupertinoTopBarLambda7Action.INSTANCE and, as
 * its content, the wrapped body from getLambda6(). It returns after composer.N() when (changed &
 * 11) == 2 and k() is true.
 */
package app.carousel;

import o0.v0_2;

import q20.p_2;

final class CupertinoTopBarLambda7 extends kotlin.jvm.internal.Lambda implements p_2 {
    public static final CupertinoTopBarLambda7 INSTANCE = new CupertinoTopBarLambda7();

    CupertinoTopBarLambda7() {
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
            androidx.compose.runtime.ComposerKt.P(1722545086, changed, -1, "com.example.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-7.<anonymous> (CupertinoTopBar.kt:110)");
        }
        // getLambda6() is read on every invocation, so reassigning the public static lambda6 field
        // changes what is passed here. The values 196614 and 30 are fixed.
        v0_2.a(CupertinoTopBarLambda7Action.INSTANCE, null, false, null, null, CupertinoTopBarSingletons.INSTANCE.getLambda6(), composer, 196614, 30);
        if (androidx.compose.runtime.ComposerKt.H()) {
            androidx.compose.runtime.ComposerKt.O();
        }
    }
}
