/*
 * Three-argument lambda whose body passes a modifier built from t_2.i and h_2.h(8) to o0_2.a.
 * WatchComposables wraps its INSTANCE as firstItemSpacer.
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

final class FirstItemSpacer extends Lambda implements q_2 {

    public static final FirstItemSpacer INSTANCE = new FirstItemSpacer();

    FirstItemSpacer() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((y.c_2) obj, (k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(y.c_2 item, k_2 composer, int i) {
        // The receiver must be non-null; a null one throws before anything is emitted.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Mask 81 is binary 1010001, testing bits 0, 4 and 6. Skipping needs bit 4 set, the other
        // two clear, and k() true: i = 18 gives 16 and can skip, while i = 17 draws.
        if ((i & 81) != 16 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(659396870, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchScreenKt.lambda-2.<anonymous> (WatchScreen.kt:140)");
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
