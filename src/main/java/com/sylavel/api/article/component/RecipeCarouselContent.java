/*
 * Innermost composable lambda of the recipe carousel row. It calls RecipeCarousel with the row's
 * view model and recipes, plus three handler objects that read the row's callbacks when invoked.
 */
package com.sylavel.api.article.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import carousel.RecipeCarouselKt;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

final class RecipeCarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    final RecipeCarouselRow row;

    RecipeCarouselContent(RecipeCarouselRow row) {
        super(2);
        this.row = row;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke((Composer) composer, ((Number) changed).intValue());
    }

    public kotlin.Unit invoke(Composer composer, int changed) {
        // With mask 11 (binary 1011), changed values 2 or 6 give 2 and pass the first test, while
        // 3 gives 3 and does not; only then is composer.k() consulted.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(260171261, changed, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RowRecipeCarousel.kt:37)");
            }
            // New handler objects are made on each run, and each one looks up its row field at
            // call time.
            RecipeCarouselKt.RecipeCarousel(null, RecipeCarouselRow.getViewModel(row), RecipeCarouselRow.getRecipes(row), new RecipeSelectedHandler(row), new MoreClickHandler(row), new VisibilityHandler(row), composer, RecipeHomePageCarouselViewModel.$stable << 3 | 512, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
