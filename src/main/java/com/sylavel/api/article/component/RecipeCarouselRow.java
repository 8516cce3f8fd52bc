/*
 * Hosts the recipe carousel as a Compose row in the article list. bindViewHolder installs a chain
 * of lambdas: this class's ComposeContent, then RecipeCarouselSurface, then RecipeCarouselContent,
 * which builds RecipeCarousel with handler objects. Those handlers reach the row's private state
 * through the static getters, and updateRecipes swaps the recipes and callbacks they read.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.recyclerview.widget.RecyclerView;

import actions.UtilityActions;
import com.sylavel.torvitec.viewmodel.RecipeHomePageCarouselViewModel;

import java.util.List;

import theme.RecipeTheme;
import theme.ThemeLocals;
import theme.ThemeSpacing;

public final class RecipeCarouselRow extends ComposeRow {
    /**
     * Only field fixed at construction; VisibilityHandler passes carousel visibility changes to it
     * when it is not null.
     */
    private final UtilityActions favouriteHandler;
    private RecipeHomePageCarouselViewModel viewModel;
    private List recipes;
    /**
     * Callbacks may be null; the handler classes check before calling them.
     */
    private q20.l_2 onRecipeClick;
    private q20.a_2 onMoreClick;

    public RecipeCarouselRow(UtilityActions favouriteHandler, RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel, Context context, int columns) {
        // 112 is 0x10 | 0x20 | 0x40. recipes falls back to kotlin.collections.CollectionsKt.emptyList() and both callbacks become
        // null, while favouriteHandler and columns are kept.
        this(favouriteHandler, recipeHomePageCarouselViewModel, context, columns, null, null, null, 112, null);
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public RecipeCarouselRow(
            UtilityActions favouriteHandler,
            RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
            Context context,
            int columns,
            List recipes,
            q20.l_2 onRecipeClick,
            q20.a_2 onMoreClick,
            int defaultsMask,
            kotlin.jvm.internal.DefaultConstructorMarker marker
    ) {
        // With mask 112 (0x10 | 0x20 | 0x40), bits 1 and 8 are clear, so favouriteHandler and
        // columns pass through; mask 8 alone would force one column. The view model and context
        // have no bit and always pass through.
        this((defaultsMask & 1) != 0 ? null : favouriteHandler,
                recipeHomePageCarouselViewModel,
                context,
                (defaultsMask & 8) != 0 ? 1 : columns,
                (defaultsMask & 0x10) != 0 ? kotlin.collections.CollectionsKt.emptyList() : recipes,
                (defaultsMask & 0x20) != 0 ? null : onRecipeClick,
                (defaultsMask & 0x40) != 0 ? null : onMoreClick);
    }

    /**
     * No argument is checked here, so a null recipes list passed without its mask bit is stored as
     * is.
     */
    public RecipeCarouselRow(
            final UtilityActions favouriteHandler,
            RecipeHomePageCarouselViewModel recipeHomePageCarouselViewModel,
            Context context,
            int columns,
            List recipes,
            q20.l_2 onRecipeClick,
            q20.a_2 onMoreClick
    ) {
        super(context, ArticleRow.ComponentType.TASTE_TRENDING_RECIPE_CAROUSEL, columns);
        this.favouriteHandler = favouriteHandler;
        this.viewModel = recipeHomePageCarouselViewModel;
        this.recipes = recipes;
        this.onRecipeClick = onRecipeClick;
        this.onMoreClick = onMoreClick;
    }

    /**
     * These static getters are how the separate handler classes read private state, each at the
     * moment its callback fires.
     */
    public static final UtilityActions getFavouriteHandler(RecipeCarouselRow row) {
        return row.favouriteHandler;
    }

    public static final q20.l_2 getOnRecipeClick(RecipeCarouselRow row) {
        return row.onRecipeClick;
    }

    public static final q20.a_2 getOnMoreClick(RecipeCarouselRow row) {
        return row.onMoreClick;
    }

    public static final RecipeHomePageCarouselViewModel getViewModel(RecipeCarouselRow row) {
        return row.viewModel;
    }

    public static final List getRecipes(RecipeCarouselRow row) {
        return row.recipes;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ComposeView composeView = ((ComposeRow.ComposeViewHolder) viewHolder).getComposeView();
        // With this strategy the composition is disposed when the view tree's lifecycle owner is
        // destroyed rather than when the view is detached, so it survives detaches during
        // recycling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // setContent replaces any earlier content on each bind; the key 1942895137 is the same one
        // ComposeContent passes to traceEventStart.
        composeView.setContent(z0.d_2.c(1942895137, true, new ComposeContent()));
    }

    /**
     * Replaces all three together. The handlers see the new values on their next call, and passing
     * null callbacks silences clicks.
     */
    public final void updateRecipes(List recipesCarousel, q20.l_2 recipeClick, q20.a_2 moreClick) {
        recipes = recipesCarousel;
        onRecipeClick = recipeClick;
        onMoreClick = moreClick;
    }

    // Provides the view model's composition locals around the carousel surface
    private final class ComposeContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        ComposeContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return invoke((Composer) composer, ((Number) changed).intValue());
        }

        public kotlin.Unit invoke(Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.k()) {
                composer.N();
            } else {
                if (ComposerKt.H()) {
                    ComposerKt.traceEventStart(1942895137, changed, -1, "com.sylavel.api.article.component.RowRecipeCarousel.bind.<anonymous>.<anonymous> (RowRecipeCarousel.kt:32)");
                }
                // Supplies fresh RecipeTheme and ThemeSpacing instances to the theme locals, and
                // wraps RecipeCarouselSurface under the key -1766068895 that it traces with.
                CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{ThemeLocals.getLocalTheme().provides(new RecipeTheme()), ThemeLocals.getLocalSpacing().provides(new ThemeSpacing())}, z0.d_2.e(-1766068895, true, new RecipeCarouselSurface(RecipeCarouselRow.this), composer, 54), composer, ProvidedValue.$stable | 48);
                if (ComposerKt.H()) {
                    ComposerKt.O();
                }
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
