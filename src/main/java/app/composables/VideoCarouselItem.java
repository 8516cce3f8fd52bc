/*
 * Draws a horizontal carousel of video cards followed by a "see more" tile, using sizes derived
 * from the screen width or fixed values on large windows. A nested-scroll connection, cached in
 * the composer slot, calls carouselScrollCompleteListener from its s0 override. Inside a
 * scrollable, padded box, a row holds one VideoCarouselCard per entry of carouselData. Each card
 * has a click wrapper that reports its own item and index, and the row ends with
 * VerticalVideoSeeMoreItem. The function builds no $dirty value and has no skip check, so the body
 * runs on every call.
 */
package app.composables;

import android.content.res.Configuration;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import windowsize.WindowSizeKt;

import com.sylavel.handset.ui.states.VideoItem;

import java.util.Iterator;
import java.util.List;

import l1.o1_2;

public abstract class VideoCarouselItem {
    public static final void VideoCarouselItem(r0.c_2 windowSizeClass, float lStartPadding, float lEndPadding,
            List carouselData, q20.p_2 onItemClicked, q20.a_2 onSeeMoreClicked,
            q20.a_2 carouselScrollCompleteListener, androidx.compose.runtime.k_2 composer, int $changed,
            int $default) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselData, "carousalData");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselScrollCompleteListener, "carouselScrollCompleteListener");
        androidx.compose.runtime.k_2 $composer = composer.j(154008898);
        q20.p_2 itemClickListener;
        // Bit 4 of $default belongs to the fifth parameter, onItemClicked. When it is set, the
        // listener becomes null, and each card's click wrapper then does nothing.
        if (($default & 0x10) != 0) {
            itemClickListener = null;
        } else {
            itemClickListener = onItemClicked;
        }

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(154008898, $changed, -1,
                    "com.example.handset.ui.composables.VideoCarouselItem (VideoCarouselItem.kt:38)");
        }

        // This X call opens the group that the $composer.R() below closes, around the cached
        // scroll connection.
        $composer.X(-895363499);
        Object cachedConnection = $composer.E();

        // The connection is created only when E() returns androidx.compose.runtime.k_2.a.a().
        // Otherwise the stored object is reused.
        if (cachedConnection == androidx.compose.runtime.k_2.a.a()) {

            // Notifies the listener once a scroll fling has finished.
            cachedConnection = new w1.a_2() {

                @Override
                public Object s0(long consumed, long available, h20.d_2 continuation) {
                    carouselScrollCompleteListener.invoke();
                    return w1.a_2.super.s0(consumed, available, continuation);
                }
            };

            $composer.u(cachedConnection);
        }

        w1.a_2 scrollConnection = (w1.a_2) cachedConnection;
        $composer.R();

        // For screenWidthDp 400, the product is 140.0, so itemWidth is 140. posterWidth then comes
        // from 210.0 as 210, and on a non-large window the item height is 210 + 44 = 254.
        int itemWidth = t20.a_2.c(((Configuration) $composer.o(AndroidCompositionLocals_androidKt.f())).screenWidthDp
                * 0.35);
        int posterWidth = t20.a_2.c(itemWidth * 1.5);
        // On a large window, the fixed values 400, 197, 350 and 12 replace the width-derived sizes
        // and the 8 spacing, so screen width no longer affects the cards.
        float itemHeightDp = a3.h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? 400 : posterWidth + 44);
        float itemWidthDp = a3.h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? 197 : itemWidth);
        float posterDp = a3.h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? (float) 350 : posterWidth);
        float itemSpacing = a3.h_2.h(WindowSizeKt.isLargeScreen(windowSizeClass) ? 12 : 8);

        // Colour stops that are built but not used.
        Float firstStop = 0.0F;
        o1_2.a_2 colors = o1_2.b;
        c20.y_2.a(firstStop, o1_2.k(colors.g()));
        c20.y_2.a(0.8F, o1_2.k(colors.g()));
        c20.y_2.a(1.0F, o1_2.k(colors.a()));

        androidx.compose.ui.e_2.a_2 emptyModifier = androidx.compose.ui.e_2.a_5;
        // From inside out, the container modifier combines fill with 0.0F, w.z_2.Max, the
        // nested-scroll connection and q.r0_2.b with a new q.r0_2.c(0, …) state. lStartPadding and
        // lEndPadding are applied last, with zero top and bottom.
        androidx.compose.ui.e_2 containerModifier = androidx.compose.foundation.layout.q_2.m(
                q.r0_2.b(androidx.compose.ui.input.nestedscroll.a_2.b(androidx.compose.foundation.layout.k_2.a(
                        androidx.compose.foundation.layout.t_2.h(emptyModifier, 0.0F, 1, null), w.z_2.Max),
                        scrollConnection, null, 2, null), q.r0_2.c(0, $composer, 0, 1), false, null, false, 14, null),
                lStartPadding, 0.0F, lEndPadding, 0.0F, 10, null);
        e1.e_2.a_2 alignment = e1.e_2.a;
        b2.f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
        int boxKey = androidx.compose.runtime.h_2.a($composer, 0);
        androidx.compose.runtime.x_2 boxLocals = $composer.s();
        androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e($composer, containerModifier);
        d2.g_2.a_2 node = d2.g_2.k3;
        q20.a_2 boxFactory = node.a();

        if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        $composer.J();
        if ($composer.h()) {
            $composer.z(boxFactory);
        } else {
            $composer.t();
        }

        androidx.compose.runtime.k_2 boxUpdater = e4_2.a($composer);
        e4_2.c(boxUpdater, boxPolicy, node.e());
        e4_2.c(boxUpdater, boxLocals, node.g());
        q20.p_2 setBoxKey = node.b();

        if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKey)) {
            boxUpdater.u(boxKey);
            boxUpdater.x(boxKey, setBoxKey);
        }

        e4_2.c(boxUpdater, boxModifier, node.f());
        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
        androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.z(
                androidx.compose.foundation.layout.t_2.h(emptyModifier, 0.0F, 1, null), null, false, 3, null);
        // The row separates its children by itemSpacing, so the space between cards is 8 or 12
        // depending on the window.
        b2.f0_2 rowPolicy = w.k0_2.b(w.c_2.a.o(itemSpacing), alignment.l(), $composer, 0);
        int rowKey = androidx.compose.runtime.h_2.a($composer, 0);
        androidx.compose.runtime.x_2 rowLocals = $composer.s();
        androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e($composer, rowModifier);
        q20.a_2 rowFactory = node.a();

        if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        $composer.J();
        if ($composer.h()) {
            $composer.z(rowFactory);
        } else {
            $composer.t();
        }

        androidx.compose.runtime.k_2 rowUpdater = e4_2.a($composer);
        e4_2.c(rowUpdater, rowPolicy, node.e());
        e4_2.c(rowUpdater, rowLocals, node.g());
        q20.p_2 setRowKey = node.b();

        if (rowUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.E(), rowKey)) {
            rowUpdater.u(rowKey);
            rowUpdater.x(rowKey, setRowKey);
        }

        e4_2.c(rowUpdater, rowMaterialized, node.f());
        w.n0_2 rowScope = w.n0_2.a;
        // The group opened here wraps only the loop, and the $composer.R() after it closes the
        // group before the see-more tile is drawn.
        $composer.X(365590207);
        Iterator iterator = ((Iterable) carouselData).iterator();

        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;

            // index turns negative only after int overflow, and kotlin.collections.CollectionsKt.throwIndexOverflow() is then called before
            // the item is drawn.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            VideoItem videoItem = (VideoItem) next;
            // Fresh copies are made on each pass of the loop, so every click wrapper reports its
            // own videoItem and position rather than the last ones.
            q20.p_2 clickListener = itemClickListener;
            int itemIndex = index;

            androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.d_2.f(
                    androidx.compose.foundation.layout.t_2.v(androidx.compose.foundation.layout.t_2.i(
                            androidx.compose.ui.e_2.a_5, itemHeightDp), itemWidthDp),
                    false, null, null, new q20.a_2() {

                        @Override
                        public Object invoke() {
                            this.invoke_2();
                            return kotlin.Unit.INSTANCE;
                        }

                        public final void invoke_2() {
                            if (clickListener != null) {
                                clickListener.invoke(videoItem, itemIndex);
                            }
                        }
                    }, 7, null);

            String headline = videoItem.getHeadline();

            // A null headline or image URL becomes "" before the card call, so VideoCarouselCard
            // always receives non-null strings.
            if (headline == null) {
                headline = "";
            }

            String imageUrl = videoItem.getImageUrl();

            if (imageUrl == null) {
                imageUrl = "";
            }

            // Shifting $changed left by 3 and masking with 0x70 moves windowSizeClass's slot (bits
            // 1-3) into bits 4-6, which is the card's second parameter. For example, 2 becomes 16.
            VideoCarouselCardKt.VideoCarouselCard(itemModifier, windowSizeClass, headline, posterDp, imageUrl,
                    videoItem.getDuration(), videoItem.isLive(), $composer, $changed << 3 & 0x70, 0);
            index = nextIndex;
        }
        $composer.R();

        // The tile is sized with itemWidthDp and itemHeightDp and given 4 through q_2.k. Shifting
        // $changed right by 12 and masking with 0x70 moves onSeeMoreClicked's slot (bits 16-18)
        // into the tile's bits 4-6, so 0x20000 becomes 32.
        VerticalVideoSeeMoreItem.VerticalVideoSeeMoreItem(androidx.compose.foundation.layout.q_2.k(
                androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(
                        androidx.compose.ui.e_2.a_5, itemWidthDp), itemHeightDp), a3.h_2.h(4), 0.0F, 2, null),
                onSeeMoreClicked, $composer, $changed >> 12 & 0x70, 0);
        // These two w() calls close the row and then the box, matching the two J() calls above.
        $composer.w();

        $composer.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }

        u2_2 scope = $composer.m();
        if (scope == null) {
            return;
        }

        // The restart lambda gets the listener already resolved from $default, and $default is
        // passed again as well, so a defaulted listener stays null on restart.
        final q20.p_2 restartClickListener = itemClickListener;
        // Recompose with the same arguments.
        scope.a(new q20.p_2() {

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                this.invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int changedFlags) {
                VideoCarouselItem.VideoCarouselItem(windowSizeClass, lStartPadding, lEndPadding, carouselData,
                        restartClickListener, onSeeMoreClicked, carouselScrollCompleteListener, restartComposer,
                        i2_2.a($changed | 1), $default);
            }
        });
    }
}
