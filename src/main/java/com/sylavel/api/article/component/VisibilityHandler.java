/*
 * One-argument callback that reports carousel visibility changes to the row's favouriteHandler,
 * skipping the call when the handler is null. The boxed Boolean overload unboxes and delegates to
 * the boolean one.
 */
package com.sylavel.api.article.component;

import actions.UtilityActions;

final class VisibilityHandler extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    final RecipeCarouselRow row;

    VisibilityHandler(RecipeCarouselRow row) {
        super(1);
        this.row = row;
    }

    @Override
    public Object invoke(Object isVisible) {
        return invoke(((Boolean) isVisible).booleanValue());
    }

    public final kotlin.Unit invoke(boolean isVisible) {
        UtilityActions favouriteHandler = RecipeCarouselRow.getFavouriteHandler(row);
        if (favouriteHandler != null) {
            favouriteHandler.onVisibilityChanged(isVisible);
        }
        return kotlin.Unit.INSTANCE;
    }
}
