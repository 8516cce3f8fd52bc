/*
 * Passes the dt_tv_logo drawable to y_2.a with null as the second argument, where
 * CommentaryWithCircularAvatar passes a description string to the same call. WatchComposables
 * wraps the INSTANCE as tvLogo.
 */
package app.watch;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import com.sylavel.adelaideadvertiser.R;

import q.y_2;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class TvLogo extends Lambda implements p_2 {

    public static final TvLogo INSTANCE = new TvLogo();

    TvLogo() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        // Example: i = 10 gives 10 & 11 = 10, not 2, so the logo is drawn.
        if ((i & 11) != 2 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(1498257265, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-1.<anonymous> (WatchScreen.kt:125)");
            }
            y_2.a(i2.d_2.c(R.drawable.dt_tv_logo, composer, 6), null, null, null, null, 0.0f, null, composer, 56, 124);
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
