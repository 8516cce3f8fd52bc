/*
 * Shared two-argument lambda that draws android.R.drawable.ic_menu_close_clear_cancel through
 * w0_2.a, coloured from y0_2.a.a(...).s(). ReplyScreenSingletons wraps it as lambda1 under key
 * -1955305095.
 */
package app.comments.component;

import kotlin.Unit;

import o0.w0_2;
import o0.y0_2;

final class ReplyScreenCloseIconLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReplyScreenCloseIconLambda instance = new ReplyScreenCloseIconLambda();

    ReplyScreenCloseIconLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        // Example: $changed 2 gives (2 & 0xb) ^ 2 = 0, so if $composer.k() is true, N() runs and
        // nothing is drawn; $changed 3 gives 1 and always draws.
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1955305095, $changed, -0x1, "com.sylavel.comments.component.ComposableSingletons$ReplySceeenKt.lambda-1.<anonymous> (ReplySceeen.kt:66)");
        }

        // The second argument is null; 0x38 and 0x4 go to w0_2.a unchanged.
        w0_2.a(i2.d_2.c(android.R.drawable.ic_menu_close_clear_cancel, $composer, 0x6), null, null, y0_2.a.a($composer, y0_2.b).s(), $composer, 0x38, 0x4);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
