/*
 * Holds one shared banner ad content built from BannerAdLambda.INSTANCE under the same key its
 * body reports.
 */
package app.home.builders;

import q20.p_2;

public final class GenericBuildersSingletons {
    public static final GenericBuildersSingletons INSTANCE = new GenericBuildersSingletons();
    public static p_2 bannerAdContent = z0.d_2.c(1147018286, false, BannerAdLambda.INSTANCE);

    public final p_2 getBannerAdContent() {
        return bannerAdContent;
    }
}
