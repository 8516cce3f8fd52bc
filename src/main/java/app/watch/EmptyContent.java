/*
 * Emits nothing beyond trace calls made when H() is true; WatchOnboardingComposables wraps its
 * INSTANCE as emptyContent.
 */
package app.watch;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class EmptyContent extends Lambda implements p_2 {

    public static final EmptyContent INSTANCE = new EmptyContent();

    EmptyContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        // Both branches produce no content: the unskipped one only opens and closes the trace, and
        // the skipped one only calls N().
        if ((i & 11) != 2 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(742979830, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchOnboardingScreenKt.lambda-1.<anonymous> (WatchOnboardingScreen.kt:100)");
            }
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
