/*
 * Renders a banner ad through CarouselRow.bannerAd as a two-argument lambda held in one shared
 * INSTANCE. The Object bridge casts its arguments and returns Unit.
 */
package app.home.builders;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import carousel.CarouselRow;

import com.sylavel.adelaideadvertiser.R;

import q20.p_2;

import kotlin.jvm.internal.Lambda;

final class BannerAdLambda extends Lambda implements p_2 {
    public static final BannerAdLambda INSTANCE = new BannerAdLambda();

    BannerAdLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        invoke((k_2) composerObject, ((Number) changedObject).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(k_2 composer, int i) {
        // Skips the body when the flags masked with 11 equal 2 and composer.k() is true. For
        // example, flags 2 skip, while flags 0 or 3 do not.
        if ((i & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (n_2.H()) {
            n_2.P(1147018286, i, -1, "com.sylavel.handset.ui.screens.home.ComposableSingletons$GenericBuildersKt.lambda-1.<anonymous> (GenericBuilders.kt:101)");
        }
        // The ad unit id is read from the banner_ad_unit_id string resource.
        CarouselRow.bannerAd(q_2.m(androidx.compose.ui.e_2.a_5, 0.0f, 0.0f, 0.0f, a3.h_2.h(32), 7, null), null, i2.h_2.a(R.string.banner_ad_unit_id, composer, 6), null, 0L, 0L, false, null, false, composer, 6, 506);
        if (n_2.H()) {
            n_2.O();
        }
    }
}
