/*
 * Draws the icon value from l0.c_2.a(k0.a_2.a.a()) through w0_2.b, described "back arrow icon",
 * inside a modifier from t_2.q with h_2.h(36). Unlike BackArrowIcon, the image does not come from
 * an R.drawable resource. WatchOnboardingComposables wraps the INSTANCE as backArrowIcon.
 */
package app.watch;

import a3.h_2;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.e_2;

import kotlin.Unit;

import l1.o1_2;

import o0.w0_2;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class OnboardingBackArrowIcon extends Lambda implements p_2 {

    public static final OnboardingBackArrowIcon INSTANCE = new OnboardingBackArrowIcon();

    OnboardingBackArrowIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((k_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        // Same rule as BackArrowIcon: drawing is skipped only when (i & 11) == 2 and k() is true.
        if ((i & 11) != 2 || !composer.k()) {
            if ((n_2.H())) {
                n_2.P(1071175061, i, -1, "com.sylavel.handset.ui.screens.ComposableSingletons$WatchOnboardingScreenKt.lambda-2.<anonymous> (WatchOnboardingScreen.kt:74)");
            }
            e_2 q = t_2.q(e_2.a_5, h_2.h(36));
            w0_2.b(l0.c_2.a(k0.a_2.a.a()), "back arrow icon", q, o1_2.b.i(), composer, 3504, 0);
            if ((n_2.H())) {
                n_2.O();
                return;
            }
            return;
        }
        composer.N();
    }
}
