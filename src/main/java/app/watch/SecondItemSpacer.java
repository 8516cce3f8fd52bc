/*
 * Same body as FirstItemSpacer, passing h_2.h(8) through t_2.i to o0_2.a. WatchComposables wraps
 * the INSTANCE as secondItemSpacer under key 1898809277, which is also its trace key.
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

final class SecondItemSpacer extends Lambda implements q_2 {

    public static final SecondItemSpacer INSTANCE = new SecondItemSpacer();

    SecondItemSpacer() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((y.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 item, k_2 composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Example: i = 80 gives 80 & 81 = 80, not 16, so the body runs; i = 16 with k() true is
        // skipped.
        if ((i & 81) != 16 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(1898809277, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-3.<anonymous> (WatchScreen.kt:210)");
            }
            o0_2.a(androidx.compose.foundation.layout.t_2.i(e_2.a_5, h_2.h(8)), composer, 6);
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
