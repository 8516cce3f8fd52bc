/*
 * Shared lambda that renders ThankYouDialogKt.ThankYouDialog with ThankyouNoopLambda as its
 * callback, so the dialog's callback does nothing. ThankyouDialogSingletons stores it as lambda2
 * under key 431291174.
 */
package app.comments.component;

import kotlin.Unit;

final class ThankyouDialogContentLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ThankyouDialogContentLambda instance = new ThankyouDialogContentLambda();

    ThankyouDialogContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        // Returns early only for ($changed & 0xb) equal to 2 with $composer.k() true.
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(431291174, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-2.<anonymous> (ThankyouDialog.kt:121)");

        }
        // 0x6 is passed unchanged; ThankyouNoopLambda.invoke returns Unit without side effects.
        ThankYouDialogKt.ThankYouDialog(ThankyouNoopLambda.instance, $composer, 0x6);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
