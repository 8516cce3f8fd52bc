/*
 * Shared lambda that renders ReplyScreenKt.ReplyScreen with fixed sample arguments and a callback
 * that does nothing. ReplyScreenSingletons stores it as lambda2 under key -2138964059.
 */
package app.comments.component;

import kotlin.Unit;

final class ReplyScreenPreviewLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReplyScreenPreviewLambda instance = new ReplyScreenPreviewLambda();

    ReplyScreenPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        // Same early return as the close icon: only when ($changed & 0xb) equals 2 and
        // $composer.k() is true.
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-2138964059, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ReplySceeenKt.lambda-2.<anonymous> (ReplySceeen.kt:84)");

        }
        // Passes an empty string, "Jamie", null, ReplyScreenNoopLambda.instance, 0 and 28086, so
        // anything ReplyScreen hands to its fourth argument is discarded.
        ReplyScreenKt.ReplyScreen("", "Jamie", null, ReplyScreenNoopLambda.instance, 0x0, $composer, 28086);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
