/*
 * Compose row that renders a themed video carousel through HeroVideo.show, using a loading flag, a
 * section title and a list of stories. bindViewHolder sets a composition strategy on the holder's
 * ComposeView and then content made of nested lambdas: CarouselContent wraps a ThemedSurface,
 * which wraps the HeroVideo call. Story clicks, "more" clicks and visibility changes come back
 * through three small callbacks that read the row's fields when they are invoked and do nothing
 * when the matching listener is null. updateCarousel only swaps fields, so new listeners apply
 * from the next click, and a new list shows when the content runs again.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.content.model.NewsStory;

import java.util.List;

import app.article.VisibilityListener;

import theme.ThemedSurface;

import video.HeroVideo;

public final class DttvCarouselRow extends ComposeRow {
    /**
     * Raw list; items that come back through a story click are cast to NewsStory.
     */
    private List carouselNews;
    private q20.l_2 storyClickListener;
    private q20.a_2 moreClickListener;
    private String sectionTitle;
    private boolean loading;
    /**
     * Final, so unlike the click listeners it cannot be changed by updateCarousel.
     */
    private final VisibilityListener storyListener;

    public DttvCarouselRow(Context context, int spanCount, boolean loading, String sectionTitle, VisibilityListener storyListener, List carouselNews, q20.l_2 storyClickListener, q20.a_2 moreClickListener) {
        super(context, ComponentType.DTTV_CAROUSEL, spanCount);

        this.loading = loading;
        this.sectionTitle = sectionTitle;
        this.storyListener = storyListener;
        this.carouselNews = carouselNews;
        this.storyClickListener = storyClickListener;
        this.moreClickListener = moreClickListener;
    }

    /**
     * Mask 224 is 0x20 | 0x40 | 0x80, so the bridge supplies an empty list and null story and more
     * listeners, while spanCount and storyListener pass through as given.
     */
    public DttvCarouselRow(Context context, int spanCount, boolean loading, String sectionTitle, VisibilityListener storyListener) {
        this(context, spanCount, loading, sectionTitle, storyListener, null, null, null, 224, null);
    }

    // Default-argument bridge: each set bit in mask replaces that argument with its default.
    public /* synthetic */ DttvCarouselRow(Context context, int spanCount, boolean loading, String sectionTitle, VisibilityListener storyListener, List carouselNews, q20.l_2 storyClickListener, q20.a_2 moreClickListener, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // loading and sectionTitle are never replaced, whatever mask holds.
        this(context, (mask & 2) != 0 ? 1 : spanCount, loading, sectionTitle, (mask & 0x10) != 0 ? null : storyListener,
                (mask & 0x20) != 0 ? kotlin.collections.CollectionsKt.emptyList() : carouselNews, (mask & 0x40) != 0 ? null : storyClickListener,
                (mask & 0x80) != 0 ? null : moreClickListener);
    }

    /**
     * Nothing is rebound or redrawn here; the new values are picked up when callbacks or content
     * next read the fields.
     */
    public final void updateCarousel(List carouselNews, q20.l_2 storyClickListener, q20.a_2 moreClickListener) {
        this.carouselNews = carouselNews;
        this.storyClickListener = storyClickListener;
        this.moreClickListener = moreClickListener;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        ComposeRow.ComposeViewHolder holder = (ComposeRow.ComposeViewHolder) viewHolder;
        holder.getComposeView().setViewCompositionStrategy(f4_2.d_2.b);
        final class CarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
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
                        androidx.compose.runtime.n_2.P(-142171495, changed, -1, "com.sylavel.api.article.component.RowDTTVCarousel.bind.<anonymous>.<anonymous> (RowDTTVCarousel.kt:32)");
                    }

                    ThemedSurface.render(false, z0.d_2.e(-276052939, true, new q20.p_2() {
                        @Override
                        public Object invoke(Object o, Object o1) {
                            invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                            return kotlin.Unit.INSTANCE;
                        }

                        public final void invoke(androidx.compose.runtime.k_2 composer2, int changed2) {
                            if ((changed2 & 0xb) == 2 && composer2.k()) {
                                composer2.N();
                            } else {
                                if (androidx.compose.runtime.n_2.H()) {
                                    androidx.compose.runtime.n_2.P(-276052939, changed2, -1, "com.sylavel.api.article.component.RowDTTVCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowDTTVCarousel.kt:33)");
                                }

                                // The fields are read when this lambda runs, not when
                                // bindViewHolder was called.
                                HeroVideo.show(loading, sectionTitle, carouselNews, new q20.l_2() {
                                    @Override
                                    public Object invoke(Object o) {
                                        onStoryClick((NewsStory) o);
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    // The listener is read at click time, so one installed later
                                    // through updateCarousel is used; while it is null, story
                                    // clicks are ignored.
                                    public final void onStoryClick(NewsStory it) {
                                        q20.l_2 function1 = storyClickListener;
                                        if (function1 != null) {
                                            function1.invoke(it);
                                        }
                                    }
                                }, new q20.a_2() {
                                    @Override
                                    public Object invoke() {
                                        onMoreClick();
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    // Same rule as story clicks: the current moreClickListener is
                                    // used, and a null one means the click is dropped.
                                    public final void onMoreClick() {
                                        q20.a_2 function0 = moreClickListener;
                                        if (function0 != null) {
                                            function0.invoke();
                                        }
                                    }
                                }, new q20.l_2() {
                                    @Override
                                    public Object invoke(Object o) {
                                        // The argument arrives as an Object and is unboxed to a
                                        // boolean before it is passed on.
                                        notifyVisibility(((Boolean) o).booleanValue());
                                        return kotlin.Unit.INSTANCE;
                                    }

                                    public final void notifyVisibility(boolean visible) {
                                        // With no storyListener, visibility changes are silently
                                        // dropped.
                                        if (storyListener != null) {
                                            storyListener.onVisibilityChanged(visible);
                                        }
                                    }
                                }, false, composer2, 512, 64);
                                if (androidx.compose.runtime.n_2.H()) {
                                    androidx.compose.runtime.n_2.O();
                                }
                            }
                        }
                    }, composer, 54), composer, 48, 1);
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }

            CarouselContent() {
                super(2);
            }
        }
        // Content is set on every bind, replacing whatever a recycled ComposeView showed before.
        holder.getComposeView().setContent(z0.d_2.c(-142171495, true, new CarouselContent()));
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }
}
