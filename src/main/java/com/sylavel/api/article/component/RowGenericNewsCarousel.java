/*
 * Turns one RecyclerView row into Compose UI holding a news carousel section. The row keeps a news
 * list, a route, a section title, a divider flag and three optional callbacks. When the adapter
 * binds a view holder, bindViewHolder gives the holder's ComposeView a RowContent lambda.
 * RowContent wraps CarouselContent in theme.SurfaceContainer.Content. CarouselContent reads the
 * row's fields and passes them, with the view's Context, to
 * GenericNewsCarouselKt.GenericNewsCarousal. Both lambdas hold the row itself rather than copies
 * of its values, so the fields are read each time the content composes, not when bind is called.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.e4_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import app.article.VisibilityListener;

import java.util.List;

public final class RowGenericNewsCarousel extends ComposeRow {
    /**
     * Optional: the constructor does not check it, and it is passed unchanged to
     * GenericNewsCarousal, so null reaches the carousel as null.
     */
    private final VisibilityListener expandListener;

    /**
     * Raw List whose element type is not fixed here; the constructor rejects null, and
     * CarouselContent reads it afresh on each composition.
     */
    private List news;

    /**
     * Like onSeeAllClick, not null-checked, so either callback may be null when handed to the
     * carousel.
     */
    private q20.l_2 onItemClick;

    private final q20.l_2 onSeeAllClick;

    /**
     * Only the constructor assigns route, showDivider and sectionTitle in this class.
     */
    private String route;
    private boolean showDivider;

    /**
     * Used twice per composition: once as the header text and once as an argument to the carousel.
     */
    private String sectionTitle;

    /**
     * After super has run, route, news and sectionTitle are checked for null before any field is
     * set, so a null there throws and leaves the row's fields unassigned. The component type is
     * always GENERIC_NEWS_CAROUSEL.
     */
    public RowGenericNewsCarousel(Context context, int position, String route, List news, String sectionTitle, boolean showDivider, q20.l_2 onItemClick, q20.l_2 onSeeAllClick, VisibilityListener expandListener) {
        super(context, ArticleRow.ComponentType.GENERIC_NEWS_CAROUSEL, position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(news, "news");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        this.route = route;
        this.news = news;
        this.sectionTitle = sectionTitle;
        this.showDivider = showDivider;
        this.onItemClick = onItemClick;
        this.onSeeAllClick = onSeeAllClick;
        this.expandListener = expandListener;
    }

    @Override
    public boolean isFullWidth() {
        // Returns false whatever the row holds.
        return false;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast assumes the adapter made a ComposeRow.ComposeViewHolder for this row; any other
        // holder type throws ClassCastException here.
        final ComposeView composeView = ((ComposeRow.ComposeViewHolder) viewHolder).getComposeView();
        // Set before setContent at the end of this method, so the strategy is already in place
        // when the content is given.
        composeView.setViewCompositionStrategy(f4_2.d_2.b);
        // Local class that captures the row, through RowGenericNewsCarousel.this, and the final
        // composeView. The untyped invoke unboxes the int and delegates to the typed overload.
        final class RowContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
                // N() replaces the body only when the masked bits equal 2 and k() holds. For
                // example, changed = 6 gives 6 & 11 = 2 and may skip, while changed = 3 gives 3
                // and always composes.
                if ((changed & 0xb) == 2 && composer.k()) {
                    composer.N();
                } else {
                    // P and O sit behind the same H() check, one at each end of the branch.
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.P(478406547, changed, -1,
                                "com.sylavel.api.article.component.RowGenericNewsCarousal.bind.<anonymous>.<anonymous> (RowGenericNewsCarousal.kt:69)");
                    }
                    // A new CarouselContent is built on every run of this body; 842008623 is the
                    // key that CarouselContent later passes to P.
                    theme.SurfaceContainer.Content(false, z0.d_2.e(842008623, true, new CarouselContent(RowGenericNewsCarousel.this, composeView), composer, 54), composer, 48, 1);
                    if (androidx.compose.runtime.n_2.H()) {
                        androidx.compose.runtime.n_2.O();
                    }
                }
            }

            RowContent() {
                super(2);
            }
        }
        // 478406547 is also the key RowContent passes to P at the start of its body.
        composeView.setContent(z0.d_2.c(478406547, true, new RowContent()));
    }

    // Lays out a box holding a column with an optional divider, the section title and the news carousel.
    private static final class CarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
        /**
         * Captured by the constructor and read on each invoke, not copied out.
         */
        final RowGenericNewsCarousel row;
        final ComposeView composeView;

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
                    androidx.compose.runtime.n_2.P(842008623, changed, -1,
                            "com.sylavel.api.article.component.RowGenericNewsCarousal.bind.<anonymous>.<anonymous>.<anonymous> (RowGenericNewsCarousal.kt:70)");
                }
                RowGenericNewsCarousel carousel = row;
                View view = composeView;
                androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
                e1.e_2.a_2 alignment = e1.e_2.a;
                // The outer box node is measured with a policy built from alignment.o(); the
                // column inside it is the box's only child.
                b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
                // Each node is emitted in the same order. First the key hash, local map and
                // materialized modifier are taken. Then come the applier check, J(), and either
                // creation through z() or reuse through t(), depending on h(). Last, the measure
                // policy, local map, key hash and modifier are written through the updater.
                int boxKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
                androidx.compose.runtime.x_2 boxLocalMap = composer.s();
                androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, modifier);
                d2.g_2.a_2 nodeFactory = d2.g_2.k3;
                q20.a_2 boxConstructor = nodeFactory.a();
                if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.z(boxConstructor);
                } else {
                    composer.t();
                }
                androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
                e4_2.c(boxUpdater, boxMeasurePolicy, nodeFactory.e());
                e4_2.c(boxUpdater, boxLocalMap, nodeFactory.g());
                q20.p_2 boxSetKeyHash = nodeFactory.b();
                // The key hash is written only when h() is true or the stored E() differs from it,
                // so an unchanged hash causes no write.
                if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                    boxUpdater.u(boxKeyHash);
                    boxUpdater.x(boxKeyHash, boxSetKeyHash);
                }
                e4_2.c(boxUpdater, boxModifier, nodeFactory.f());
                // The column modifier is built from the base modifier with the fraction 0.95F,
                // then aligned inside the box with alignment.e().
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.h_2.a.a(androidx.compose.foundation.layout.t_2.g(modifier,
                        0.95F), alignment.e());
                b2.f0_2 columnMeasurePolicy = w.h_2.a(w.c_2.a.h(), alignment.k(), composer, 0);
                int columnKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
                androidx.compose.runtime.x_2 columnLocalMap = composer.s();
                androidx.compose.ui.e_2 materializedColumnModifier = androidx.compose.ui.c_2.e(composer, columnModifier);
                q20.a_2 columnConstructor = nodeFactory.a();
                if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }
                composer.J();
                if (composer.h()) {
                    composer.z(columnConstructor);
                } else {
                    composer.t();
                }
                androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
                e4_2.c(columnUpdater, columnMeasurePolicy, nodeFactory.e());
                e4_2.c(columnUpdater, columnLocalMap, nodeFactory.g());
                q20.p_2 columnSetKeyHash = nodeFactory.b();
                if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                    columnUpdater.u(columnKeyHash);
                    columnUpdater.x(columnKeyHash, columnSetKeyHash);
                }
                e4_2.c(columnUpdater, materializedColumnModifier, nodeFactory.f());
                w.k_2 columnScope = w.k_2.a;
                // One spacing, 16 passed through a3.h_2.h, is reused for every gap in the column.
                float spacing = 16;
                w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(spacing)), composer, 6);
                // X and the matching R bracket the divider branch, so the branch sits between the
                // same pair of calls whether or not it runs.
                composer.X(370140487);
                // With showDivider true, the column reads: gap, divider of thickness 1, gap,
                // header, gap, carousel. With false it reads: gap, header, gap, carousel.
                if (carousel.showDivider) {
                    long dividerColor = theme.AppColors.dividerColor(composer, 0);
                    float thickness = a3.h_2.h(1);
                    o0.j0_2.b(androidx.compose.foundation.layout.t_2.h(modifier, 0.0F, 1, null), thickness, dividerColor, composer, 54, 0);
                    w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(spacing)), composer, 6);
                }
                composer.R();
                GenericNewsCarouselKt.CarousalHeader(carousel.sectionTitle, composer, 0);
                w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifier, a3.h_2.h(spacing)), composer, 6);
                // Read from the row on each run, so these are the values the row holds at
                // composition time.
                List news = carousel.news;
                String route = carousel.route;
                String sectionTitle = carousel.sectionTitle;
                // The Context comes from the bound ComposeView; a null one throws here, before the
                // carousel is called.
                Context context = view.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // 2101256 and 0 are passed through as given.
                GenericNewsCarouselKt.GenericNewsCarousal(news, route, sectionTitle, context, carousel.onItemClick, carousel.onSeeAllClick, carousel.expandListener, composer, 2101256, 0);
                // These two w() calls close the column and then the box, matching the two J()
                // calls in reverse order.
                composer.w();
                composer.w();
                if (androidx.compose.runtime.n_2.H()) {
                    androidx.compose.runtime.n_2.O();
                }
            }
        }

        /**
         * The arity 2 given to Lambda matches invoke(composer, changed).
         */
        CarouselContent(RowGenericNewsCarousel row, ComposeView composeView) {
            super(2);
            this.row = row;
            this.composeView = composeView;
        }
    }
}
