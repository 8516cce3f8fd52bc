/*
 * Builds the composable body of an ExploreTopicsRow. If the row's topics yield at least one
 * carousel item, it emits a column holding a spacer and a TopicsCarousel, fed with those items,
 * the row's select handler, its title and a VisibilityCallback. Otherwise it emits nothing.
 * ExploreTopicsRow.TopicsContent creates a fresh instance on each of its own invocations and
 * passes it to AppTheme, so the row's fields are read when this body runs, not when the row was
 * built.
 */
package com.sylavel.api.article.component;

import androidx.compose.runtime.e4_2;

import carousel.TopicsCarouselKt;
import theme.AppColors;
import theme.AppTypography;

import java.util.Collection;
import java.util.List;

/**
 * A two-argument function (the constructor passes arity 2 to Lambda). The Object overload unboxes
 * the int and delegates to the typed overload, then returns Unit.
 */
final class CarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    /**
     * The row whose topics, title, select handler and callback are read on every invocation. It is
     * set once by the constructor.
     */
    final ExploreTopicsRow row;

    public Object invoke(Object p1, Object p2) {
        this.invoke((androidx.compose.runtime.k_2) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 it, int i) {
        // When the bits of i under mask 11 equal 2 and it.k() is true, only it.N() runs and no
        // content is emitted. Every other case goes on to the trace and layout below.
        if ((i & 11) == 2 && it.k()) {
            it.N();
        } else {
            // This trace start is paired with the trace end at the bottom. Both are guarded by the
            // same n_2.H() test, so any new path through this method must reach both or neither.
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-2139348529, i, -1, "com.sylavel.api.article.component.RowExploreTopicsCarousel.bind.<anonymous>.<anonymous>.<anonymous> (RowExploreTopicsCarousel.kt:54)");
            }

            // toTopicItems runs here and again below. A null topics list, an empty list, a null
            // first block or null data in that block all give an empty result, which skips the
            // whole column and leaves the row blank.
            if (!((Collection) ExploreTopicsRow.getTopicItems(row, ExploreTopicsRow.getTopics(row)))
                .isEmpty()
            ) {
                // Inline column layout: a 16dp spacer followed by the topics carousel
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                b2.f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), it, 0);
                int compositeKeyHash = androidx.compose.runtime.h_2.a(it, 0);
                androidx.compose.runtime.x_2 localMap = it.s();
                androidx.compose.ui.e_2 modifier = androidx.compose.ui.c_2.e(it, modifierCompanion);
                d2.g_2.a_2 nodeFactory = d2.g_2.k3;
                q20.a_2 nodeConstructor = nodeFactory.a();
                if (!(it.l() instanceof androidx.compose.runtime.d_2)) {
                    androidx.compose.runtime.h_2.c();
                }

                // The children below are emitted between it.J() and the closing it.w(). it.z
                // builds a node from nodeConstructor when it.h() is true; otherwise it.t() runs.
                it.J();
                if (it.h()) {
                    it.z(nodeConstructor);
                } else {
                    it.t();
                }

                androidx.compose.runtime.k_2 updater = e4_2.a(it);
                e4_2.c(updater, measurePolicy, nodeFactory.e());
                e4_2.c(updater, localMap, nodeFactory.g());
                q20.p_2 setCompositeKeyHash = nodeFactory.b();
                // The composite key hash is written only when updater.h() is true or the stored
                // value differs from compositeKeyHash.
                if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                    updater.u(compositeKeyHash);
                    updater.x(compositeKeyHash, setCompositeKeyHash);
                }

                e4_2.c(updater, modifier, nodeFactory.f());
                w.k_2 columnScope = w.k_2.a;
                w.o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(16)), it, 6);
                // The items are recomputed rather than reused from the emptiness check. Both calls
                // read the same row fields within this invocation.
                List topicItems = ExploreTopicsRow.getTopicItems(row, ExploreTopicsRow.getTopics(row));
                q20.l_2 onSelect = row.getOnSelect();
                String title = ExploreTopicsRow.getTitle(row);
                // A null title is passed as an empty string. The VisibilityCallback forwards the
                // carousel's visibility booleans to the row's listener.
                TopicsCarouselKt.TopicsCarousel(
                    topicItems,
                    onSelect,
                    0.0F,
                    title == null ? "" : title,
                    new VisibilityCallback(row),
                    n2.r0_2.c(AppTypography.getTitleStyle(), AppColors.getTextColor(it, 0), 0L, null,
                        null, null, null, null, 0L, null, null, null,
                        0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null,
                        16777214, null),
                    it,
                    8,
                    4
                );
                it.w();
            }

            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }
    }

    CarouselContent(ExploreTopicsRow row) {
        super(2);
        this.row = row;
    }
}
