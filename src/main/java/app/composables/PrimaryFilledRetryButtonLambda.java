/*
 * Supplies the three-argument button body that shows the retry string. invoke casts the scope,
 * composer and flags and calls content, which reads R.string.retry through the composition's
 * Context and hands it to DefaultButtonTextKt.DefaultButtonText. The key 1086527838 appears both
 * here in ComposerKt.P and in EditMyNewsScreenSingletons, and the two must stay equal.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

final class PrimaryFilledRetryButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final PrimaryFilledRetryButtonLambda INSTANCE = new PrimaryFilledRetryButtonLambda();

    PrimaryFilledRetryButtonLambda() {
        super(3);
    }

    public final void content(w.m0_2 PrimaryFilledButton, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PrimaryFilledButton, "$this$PrimaryFilledButton");
        // Skips only when, of bits 0, 4 and 6, just bit 4 is set and composer.k() is true. For
        // example, changed 16 returns early, while 81 & 81 = 81 runs.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(1086527838, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-1.<anonymous> (EditMyNewsScreen.kt:132)");
        }
        String string = ((Context) composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.retry);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DefaultButtonTextKt.DefaultButtonText(string, null, 0L, composer, 0, 6);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    /**
     * Untyped entry: scope must be a w.m0_2, composer a Composer and changed a Number, or the
     * casts throw ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((w.m0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
