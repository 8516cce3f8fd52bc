/*
 * Shows a carousel of teams as Compose content inside a RecyclerView row. Binding sets a
 * composition strategy and content on the holder's ComposeView. That content applies AppTheme
 * around TeamsCarousel, which receives the item list, the team click listener and a
 * ToggleCallback. Toggle events arrive as booleans and are passed on to the VisibilityListener
 * when one was given.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.article.VisibilityListener;
import carousel.TeamsCarouselKt;
import app.theme.ThemeTextStyles;
import theme.AppThemeKt;

public final class TeamsCarouselRow extends ComposeRow {

    /**
     * Read by CarouselContent each time its body runs, rather than copied when the lambda is
     * created.
     */
    private List items;
    private q20.l_2 listener;
    /**
     * May be null, in which case ToggleCallback drops visibility changes.
     */
    private final VisibilityListener callback;

    public TeamsCarouselRow(Context context, List items, int numColumns, q20.l_2 listener, VisibilityListener callback) {
        super(context, ArticleRow.ComponentType.TEAMS_CAROUSALS, numColumns);
        this.items = items;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ComposeView composeView = ((ComposeRow.ComposeViewHolder) viewHolder).getComposeView();
        // The cast requires a ComposeRow.ComposeViewHolder; content is set on every bind and
        // replaces whatever this reused holder showed before.
        composeView.setViewCompositionStrategy(f4_2.d_2.b);
        composeView.setContent(z0.d_2.c(1347850120, true, new ThemedContent()));
    }

    // Root content: wraps the carousel in the app theme
    private final class ThemedContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {

        ThemedContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Bridges the generic invoke: changed must be a Number, and the result is always Unit.
            invoke((k_2) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(k_2 composer, int changed) {
            // When the mask test matches and composer.k() returns true, only composer.N() runs,
            // and neither the theme nor the carousel is emitted for this call.
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                // The P call here and the O call below are made only under the same n_2.H() check,
                // so they stay paired.
                if (n_2.H()) {
                    n_2.P(1347850120, changed, -1,
                            "com.sylavel.api.article.component.RowTeamsCarousel.bind.<anonymous>.<anonymous> (RowTeamsCarousels.kt:29)");
                }
                // AppTheme receives false as its first argument and CarouselContent as its body.
                AppThemeKt.AppTheme(false, z0.d_2.e(-1384597396, true, new CarouselContent(), composer, 54), composer, 48, 1);
                if (n_2.H()) {
                    n_2.O();
                }
            }
        }
    }

    // Carousel of teams, forwarding toggles to the callback
    private final class CarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {

        CarouselContent() {
            super(2);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            invoke((k_2) composer, ((Number) changed).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(k_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (n_2.H()) {
                    n_2.P(-1384597396, changed, -1,
                            "com.sylavel.api.article.component.RowTeamsCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowTeamsCarousels.kt:30)");
                }
                List list = items;
                q20.l_2 onTeamClick = listener;
                // Passes null as the second argument and the teams text style from
                // ThemeTextStyles, together with a fresh ToggleCallback.
                TeamsCarouselKt.TeamsCarousel(list, null, ThemeTextStyles.teamsStyle(), onTeamClick, new ToggleCallback(), composer, 392, 2);
                if (n_2.H()) {
                    n_2.O();
                }
            }
        }
    }

    /**
     * Turns the carousel's one-argument boolean callback into a VisibilityListener call.
     */
    private final class ToggleCallback extends kotlin.jvm.internal.Lambda implements q20.l_2 {

        ToggleCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object value) {
            // A null or non-Boolean value fails on the cast or the unboxing.
            invoke(((Boolean) value).booleanValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(boolean visible) {
            VisibilityListener visibilityListener = callback;
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(visible);
            }
        }
    }
}
