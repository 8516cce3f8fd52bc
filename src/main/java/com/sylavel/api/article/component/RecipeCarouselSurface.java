/*
 * Middle composable lambda of the recipe carousel; it places the row's carousel content inside
 * ThemedSurface.Container.
 */
package com.sylavel.api.article.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.ThemedSurface;

final class RecipeCarouselSurface extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    final RecipeCarouselRow row;

    RecipeCarouselSurface(RecipeCarouselRow row) {
        super(2);
        this.row = row;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    public kotlin.Unit invoke(Composer composer, int changed) {
        // Same skip test as the other carousel lambdas: when it holds, nothing below runs.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(-1766068895, changed, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowRecipeCarousel.kt:36)");
            }
            // The content lambda is keyed 260171261, the same number RecipeCarouselContent traces
            // with, and gets this row so the carousel reads its current state.
            ThemedSurface.Container(false, z0.d_2.e(260171261, true, new RecipeCarouselContent(row), composer, 54), composer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
