/*
 * Three-argument selection callback for the carousel. It forwards only the recipe id to the row's
 * onRecipeClick, ignoring name and index, and does nothing when that callback is null; the Object
 * overload unboxes and delegates.
 */
package com.sylavel.api.article.component;

final class RecipeSelectedHandler extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    final RecipeCarouselRow row;

    RecipeSelectedHandler(RecipeCarouselRow row) {
        super(3);
        this.row = row;
    }

    public final kotlin.Unit invoke(String id, String name, int index) {
        q20.l_2 onRecipeClick = RecipeCarouselRow.getOnRecipeClick(row);
        if (onRecipeClick != null) {
            onRecipeClick.invoke(id);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object id, Object name, Object index) {
        return invoke((String) id, (String) name, ((Number) index).intValue());
    }
}
