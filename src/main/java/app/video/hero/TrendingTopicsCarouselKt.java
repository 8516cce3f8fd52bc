/*
 * Composes a trending-topics section inside one layout node. When showImages is set, the node
 * shows a header built from title above a lazy row of topic images; otherwise it shows an optional
 * string-resource header above a lazy row of text items. Both rows share the topics list and click
 * handler, and each gets an index-based key mapper whose selector yields null. The defaults mask
 * picks which optional parameters fall back to null or false. A restart callback captures the
 * resolved values so the call can run again with them.
 */
package app.video.hero;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.api.article.R;
import com.sylavel.commonapi.model.TrendingTopic;

import common.AppTextKt;

import java.util.List;

import modifiers.ModifierExtKt;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.TextStyles;

import w.o0_2;

import y.a0_2;
import y.b0_2;
import y.w_2;

public abstract class TrendingTopicsCarouselKt {

    /**
     * topics must be non-null. Bits 1, 2, 4, 16, 32 and 64 of defaults select fallbacks for title,
     * imageBaseUrl, showImages, onTopicClick, hideHeader and rowCallback; no bit is read for
     * topics.
     */
    public static final void TrendingTopicsCarousel(
            String title,
            String imageBaseUrl,
            boolean showImages,
            final List<TrendingTopic> topics,
            Function1<? super TrendingTopic, Unit> onTopicClick,
            boolean hideHeader,
            Function1 rowCallback,
            androidx.compose.runtime.k_2 composer,
            final int changed,
            final int defaults) {
        Intrinsics.checkNotNullParameter(topics, "topics");
        androidx.compose.runtime.k_2 group = composer.j(1400926802);
        // For example, defaults = 5 (bits 1 and 4) makes title null and showImages false, while
        // imageBaseUrl keeps the caller's value.
        final String resolvedTitle = (defaults & 1) != 0 ? null : title;
        final String resolvedImageBaseUrl = (defaults & 2) != 0 ? null : imageBaseUrl;
        final boolean resolvedShowImages = (defaults & 4) != 0 ? false : showImages;
        final Function1<? super TrendingTopic, Unit> resolvedOnTopicClick = (defaults & 16) != 0 ? null : onTopicClick;
        final boolean resolvedHideHeader = (defaults & 32) != 0 ? false : hideHeader;
        final Function1 resolvedRowCallback = (defaults & 64) != 0 ? null : rowCallback;
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1400926802, changed, -1, "com.sylavel.api.article.ui.composables.TrendingTopicsCarousal (TrendingTpoicsCarousal.kt:39)");
        }
        androidx.compose.ui.e_2 columnModifier = q_2.m(
                androidx.compose.ui.e_2.a_5,
                i2.e_2.a(R.dimen.default_horizontal_padding, group, 0),
                a3.h_2.h(16),
                0.0f,
                0.0f,
                12,
                null
        );
        f0_2 measurePolicy = w.h_2.a(w.c_2.a.h(), e1.e_2.a.k(), group, 0);
        int compositeKeyHash = androidx.compose.runtime.h_2.a(group, 0);
        x_2 localMap = group.s();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(group, columnModifier);
        d2.g_2.a_2 uiNode = d2.g_2.k3;
        Function0 nodeConstructor = uiNode.a();
        // When group.l() is not a d_2, h_2.c() is called before the node is set up.
        if (!(group.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
        }
        // The order matters here: J comes first, then z with the node constructor when h() is
        // true, or t otherwise. After that, the updater writes the measure policy, local map, key
        // hash and modifier. The group.w() call after both branches matches this J.
        group.J();
        if (group.h()) {
            group.z(nodeConstructor);
        } else {
            group.t();
        }
        androidx.compose.runtime.k_2 updater = e4_2.a(group);
        e4_2.c(updater, measurePolicy, uiNode.e());
        e4_2.c(updater, localMap, uiNode.g());
        Function2 setCompositeKeyHash = uiNode.b();
        // The key hash is written only when h() is true or the stored E() differs from
        // compositeKeyHash, so an unchanged hash costs no update.
        if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(compositeKeyHash))) {
            updater.u(Integer.valueOf(compositeKeyHash));
            updater.x(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        e4_2.c(updater, materializedModifier, uiNode.f());
        w.k_2 columnScope = w.k_2.a;
        // The image branch ignores hideHeader and always shows title. String.valueOf turns a null
        // title into the text "null".
        if (resolvedShowImages) {
            group.X(-1159928693);
            AppTextKt.AppText(String.valueOf(resolvedTitle), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.sectionTitle(), group, 0, 196608, 32766);
            a0_2 listState = b0_2.b(0, 0, group, 0, 3);
            androidx.compose.ui.e_2 rowModifier = ModifierExtKt.withCallback(androidx.compose.ui.e_2.a_5, resolvedRowCallback);
            final String imagePrefix = resolvedImageBaseUrl;
            final Function1 topicClick = resolvedOnTopicClick;
            final class TopicRowContent extends Lambda implements Function1 {
                TopicRowContent() {
                    super(1);
                }

                public final void invoke(w_2 LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    final List<TrendingTopic> list = topics;
                    // h receives the item count and a TopicItemMapper whose keys are always null.
                    // The TopicItemContent is wrapped by z0.d_2.c under -632812321, the same id
                    // that TopicItemContent passes to its own P call.
                    LazyRow.h(list.size(), null, new TopicItemMapper(NullTopicKeySelector.INSTANCE, list), z0.d_2.c(-632812321, true, new TopicItemContent(list, imagePrefix, topicClick)));
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((w_2) obj);
                    return Unit.INSTANCE;
                }
            }
            y.b_2.c(
                    rowModifier,
                    listState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    new TopicRowContent(),
                    group,
                    0,
                    508);
            o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(16)), group, 6);
            group.R();
        } else {
            // Each X here pairs with a later R. The inner pair wraps only the optional header, and
            // the outer pair, opened with a different key than the image branch, wraps the whole
            // branch.
            group.X(-1159104248);
            group.X(1763724543);
            // In this branch the header is the trending_topics string resource rather than title,
            // and hideHeader drops it.
            if (!resolvedHideHeader) {
                AppTextKt.AppText(i2.h_2.a(R.string.trending_topics, group, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, TextStyles.sectionTitle(), group, 0, 196608, 32766);
            }
            group.R();
            a0_2 listState = b0_2.b(0, 0, group, 0, 3);
            androidx.compose.ui.e_2 rowModifier = ModifierExtKt.withCallback(androidx.compose.ui.e_2.a_5, resolvedRowCallback);
            final Function1 chipClick = resolvedOnTopicClick;
            final class ChipRowContent extends Lambda implements Function1 {
                ChipRowContent() {
                    super(1);
                }

                public final void invoke(w_2 LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    final List<TrendingTopic> list = topics;
                    // The same setup as the image row, but each item is drawn by ChipItemContent
                    // with chipClick and no image prefix.
                    LazyRow.h(list.size(), null, new ChipItemMapper(NullChipKeySelector.INSTANCE, list), z0.d_2.c(-632812321, true, new ChipItemContent(list, chipClick)));
                }

                @Override
                public Object invoke(Object obj) {
                    invoke((w_2) obj);
                    return Unit.INSTANCE;
                }
            }
            y.b_2.c(
                    rowModifier,
                    listState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    null,
                    new ChipRowContent(),
                    group,
                    0,
                    508);
            o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(16)), group, 6);
            group.R();
        }
        group.w();
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
        // When m() returns null, no restart callback is registered.
        u2_2 restartScope = group.m();
        if (restartScope == null) {
            return;
        }
        final class RecomposeCallback extends Lambda implements Function2 {
            RecomposeCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((androidx.compose.runtime.k_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Runs again with the resolved values and the original defaults mask. Reapplying the
             * mask changes nothing, because a defaulted parameter already holds its fallback; for
             * example, a defaulted title is passed as null and resolves to null again. changed | 1
             * sets bit 1 before i2_2.a.
             */
            public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                TrendingTopicsCarouselKt.TrendingTopicsCarousel(
                        resolvedTitle,
                        resolvedImageBaseUrl,
                        resolvedShowImages,
                        topics,
                        resolvedOnTopicClick,
                        resolvedHideHeader,
                        resolvedRowCallback,
                        nextComposer,
                        i2_2.a(changed | 1),
                        defaults
                );
            }
        }
        restartScope.a(new RecomposeCallback());
    }
}
