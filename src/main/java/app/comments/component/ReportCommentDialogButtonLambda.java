/*
 * Shared two-argument lambda that calls n2_2.a with zeros and nulls, passing the report comment
 * content lambda from ReportCommentDialogSingletons.getLambda2() as its eighth argument. The
 * singletons class stores this lambda as lambda3 under key 996933617.
 */
package app.comments.component;

import kotlin.Unit;

import o0.n2_2;

final class ReportCommentDialogButtonLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReportCommentDialogButtonLambda instance = new ReportCommentDialogButtonLambda();

    ReportCommentDialogButtonLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        // Returns early only when ($changed & 0xb) is 2 and $composer.k() is true; for example,
        // 0xa masks to 0xa and still renders.
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(996933617, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt.lambda-3.<anonymous> (ReportCommentDialog.kt:299)");

        }
        // getLambda2() returns a static field, so every call passes the same content object;
        // 0xc00000 and 0x7f go to n2_2.a unchanged.
        n2_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ReportCommentDialogSingletons.INSTANCE
                .getLambda2(), $composer, 0xc00000, 0x7f);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
