/*
 * Draws the ic_left_direction drawable through w0_2.a with the description "back arrow icon";
 * SeeMoreItemComposables wraps the single INSTANCE.
 */
package app.watch;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import com.sylavel.adelaideadvertiser.R;

import l1.o1_2;

import o0.w0_2;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class BackArrowIcon extends Lambda implements p_2 {

    public static final BackArrowIcon INSTANCE = new BackArrowIcon();

    BackArrowIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        // (i & 11) == 2 means bit 1 is set and bits 0 and 3 are clear. Only then, with k() true,
        // is drawing skipped: i = 2 can skip, while i = 3 draws.
        if ((i & 11) != 2 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(796740750, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$SeeMoreItemScreenKt.lambda-1.<anonymous> (SeeMoreItemScreen.kt:104)");
            }
            w0_2.a(i2.d_2.c(R.drawable.ic_left_direction, composer, 6), "back arrow icon", null, o1_2.b.i(), composer, 3128, 4);
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
