/*
 * Zero-argument callback given to the carousel for its "more" action. Each call forwards to the
 * row's current onMoreClick, if any, so updateRecipes takes effect without rebuilding it.
 */
package com.sylavel.api.article.component;

final class MoreClickHandler extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final RecipeCarouselRow row;

    MoreClickHandler(RecipeCarouselRow row) {
        super(0);
        this.row = row;
    }

    @Override
    public kotlin.Unit invoke() {
        q20.a_2 onMoreClick = RecipeCarouselRow.getOnMoreClick(row);
        if (onMoreClick != null) {
            onMoreClick.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
