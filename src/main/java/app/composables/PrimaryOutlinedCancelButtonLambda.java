/*
 * Supplies the three-argument body for an outlined button showing the cancel string. invoke casts
 * its arguments and calls content, which resolves R.string.cancel from the composition's Context
 * and passes it to DefaultButtonTextKt.DefaultButtonText. Its key -1149442276 matches the one
 * EditMyNewsScreenSingletons uses for primaryOutlinedCancelButton.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sollario.reader_sdk.R;

final class PrimaryOutlinedCancelButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final PrimaryOutlinedCancelButtonLambda INSTANCE = new PrimaryOutlinedCancelButtonLambda();

    PrimaryOutlinedCancelButtonLambda() {
        super(3);
    }

    public final void content(w.m0_2 PrimaryOutlinedButton, Composer composer, int changed) {
        // Checks the PrimaryOutlinedButton receiver and throws if it is null, before any composer
        // call.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
        // Returns early only when changed & 81 is 16 and composer.k() is true. For example,
        // changed 17 sets bit 0, gives 17, and runs the body.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(-1149442276, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-2.<anonymous> (EditMyNewsScreen.kt:137)");
        }
        // cancel comes from the same R package as ok, not from the one the retry and alert-title
        // lambdas import.
        String string = ((Context) composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.cancel);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        DefaultButtonTextKt.DefaultButtonText(string, null, 0L, composer, 0, 6);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content((w.m0_2) scope, (Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
