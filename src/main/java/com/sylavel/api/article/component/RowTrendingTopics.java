/*
 * Turns a row's title, subtitle, expanded flag and trending-topic list into Compose content for a
 * RecyclerView view holder, or into empty content when the list is empty. The short constructor
 * fills defaults through the masked constructor, which forwards to the full one. updateTopics can
 * later replace the list and the click callback. bindViewHolder wraps TrendingTopicsContent in
 * theme.SurfaceContainer.Content. TrendingTopicsContent reads the row's fields when it runs and
 * hands them to TrendingTopicsCarousel with an ExpandChangeCallback, which reports expansion to
 * the optional listener.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import app.article.VisibilityListener;

import java.util.List;

public final class RowTrendingTopics extends ComposeRow {
    private final VisibilityListener expandListener;
    /**
     * Only the constructor assigns it; expansion reported by the carousel goes to expandListener
     * and leaves this value unchanged.
     */
    private boolean expanded;

    /**
     * May be null: the short constructor defaults it to null, and updateTopics accepts null.
     */
    private q20.l_2 onTopicClick;

    private String subtitle;

    /**
     * Its emptiness, checked at bind time, decides whether the view gets the carousel or empty
     * content.
     */
    private List trendingTopics;

    private String title;

    public RowTrendingTopics(Context context, int position, String title, String subtitle, boolean expanded, VisibilityListener expandListener) {
        // 192 is 64 + 128, so the list becomes CollectionsKt.emptyList() and the click callback
        // becomes null. Bits 2 and 32 are clear (192 & 2 = 0, 192 & 32 = 0), so position and the
        // listener pass through.
        this(context, position, title, subtitle, expanded, expandListener, null, null, 192, null);
    }

    // Applies Kotlin default arguments selected by the bitmask.
    public RowTrendingTopics(Context context, int position, String title, String subtitle, boolean expanded, VisibilityListener visibilityListener, List list, q20.l_2 function1, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each bit replaces one argument: 2 sets position to 1, 32 sets the listener to null, 64
        // sets the list to CollectionsKt.emptyList(), and 128 sets the click callback to null. Other bits have no
        // effect.
        this(context, (defaultsMask & 2) != 0 ? 1 : position, title, subtitle, expanded, (defaultsMask & 32) != 0 ? null : visibilityListener, (defaultsMask & 64) != 0 ? CollectionsKt.emptyList() : list, (defaultsMask & 128) != 0 ? null : function1);
    }

    /**
     * Only trendingTopics is null-checked; title and subtitle may be null and are passed on as
     * they are. The component type is always TRENDING_TOPIC_CAROUSEL.
     */
    public RowTrendingTopics(Context context, int position, String title, String subtitle, boolean expanded, VisibilityListener expandListener, List trendingTopics, q20.l_2 onTopicClick) {
        super(context, ArticleRow.ComponentType.TRENDING_TOPIC_CAROUSEL, position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trendingTopics, "trendingTopics");
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.expandListener = expandListener;
        this.trendingTopics = trendingTopics;
        this.onTopicClick = onTopicClick;
    }

    @Override
    public boolean isFullWidth() {
        // Returns false whatever the row holds.
        return false;
    }

    /**
     * Does not rebind. Carousel content that is already set reads the new list and callback the
     * next time it composes, but switching between empty and carousel content waits for the next
     * bindViewHolder.
     */
    public final void updateTopics(List trendingTopics, q20.l_2 onTopicClick) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(trendingTopics, "trendingTopics");
        this.trendingTopics = trendingTopics;
        this.onTopicClick = onTopicClick;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast assumes a ComposeRow.ComposeViewHolder; any other holder type throws
        // ClassCastException.
        ComposeRow.ComposeViewHolder composeViewHolder = (ComposeRow.ComposeViewHolder) viewHolder;
        // With an empty list, the content is set to nothing, so a reused view holder does not keep
        // whatever content an earlier bind gave it.
        if (!this.trendingTopics.isEmpty()) {
            // The strategy is set only on the non-empty path, and before setContent.
            composeViewHolder.getComposeView().setViewCompositionStrategy(f4_2.d_2.b);
            final class RowContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
                    // Skips through N() only when (changed & 11) == 2 and k() holds; for example,
                    // changed = 2 may skip, while changed = 3 composes.
                    if ((changed & 0xb) == 2 && composer.k()) {
                        composer.N();
                    } else {
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.P(-618253626, changed, -1,
                                    "com.sylavel.api.article.component.RowTrendingTopics.bind.<anonymous>.<anonymous> (RowTrendingTopics.kt:32)");
                        }
                        // A new TrendingTopicsContent is built on each run; -254651550 is the key
                        // that TrendingTopicsContent passes to P.
                        theme.SurfaceContainer.Content(false, z0.d_2.e(-254651550, true, new TrendingTopicsContent(RowTrendingTopics.this), composer, 54), composer, 48, 1);
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.O();
                        }
                    }
                }

                RowContent() {
                    super(2);
                }
            }
            // -618253626 matches the key RowContent passes to P above.
            composeViewHolder.getComposeView().setContent(z0.d_2.c(-618253626, true, new RowContent()));
        } else {
            composeViewHolder.getComposeView().setContent((composer, changed) -> kotlin.Unit.INSTANCE);
        }
    }

    private static final class TrendingTopicsContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        /**
         * Held by reference, so title, subtitle, expanded, list and callback are read at each
         * composition.
         */
        final RowTrendingTopics row;

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
            if ((changed & 0xb) == 2 && composer.k()) {
                composer.N();
            } else {
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.P(-254651550, changed, -1,
                            "com.sylavel.api.article.component.RowTrendingTopics.bind.<anonymous>.<anonymous>.<anonymous> (RowTrendingTopics.kt:33)");
                }
                // Passes false and a fresh ExpandChangeCallback on every run; 4096 and 32 are
                // passed through as given.
                app.video.hero.TrendingTopicsCarouselKt.TrendingTopicsCarousel(row.title, row.subtitle, row.expanded, row.trendingTopics, row.onTopicClick, false,
                        new ExpandChangeCallback(row), composer, 4096, 32);
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }
            }
        }

        TrendingTopicsContent(RowTrendingTopics row) {
            super(2);
            this.row = row;
        }
    }

    // Forwards the carousel's expanded state to the listener, if any.
    private static final class ExpandChangeCallback extends kotlin.jvm.internal.Lambda implements q20.l_2 {
        final RowTrendingTopics row;

        @Override
        public Object invoke(Object o) {
            invoke(((Boolean) o).booleanValue());
            return kotlin.Unit.INSTANCE;
        }

        /**
         * The untyped invoke unboxes a Boolean, so a non-Boolean argument throws
         * ClassCastException and null throws NullPointerException.
         */
        public final void invoke(boolean visible) {
            // Read on each call, so whichever listener the row holds at that moment is the one
            // notified.
            VisibilityListener listener = row.expandListener;
            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }

        ExpandChangeCallback(RowTrendingTopics row) {
            super(1);
            this.row = row;
        }
    }
}
