/*
 * Differs from the other two item lambdas only in the size, h_2.h(32), that it passes through
 * t_2.i to o0_2.a. WatchComposables wraps the INSTANCE as thirdItemSpacer.
 */
package app.watch;

import a3.h_2;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.e_2;

import kotlin.Unit;

import q20.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o0_2;

final class ThirdItemSpacer extends Lambda implements q_2 {

    public static final ThirdItemSpacer INSTANCE = new ThirdItemSpacer();

    ThirdItemSpacer() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((y.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 item, k_2 composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: i = 0 gives 0 & 81 = 0, not 16, so the body runs whatever k() returns.
        if ((i & 81) != 16 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(2055051455, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-4.<anonymous> (WatchScreen.kt:216)");
            }
            o0_2.a(androidx.compose.foundation.layout.t_2.i(e_2.a_5, h_2.h(32)), composer, 6);
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
