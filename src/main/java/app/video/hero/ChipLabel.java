package app.video.hero;

import kotlin.Unit;

import com.sylavel.commonapi.model.TrendingTopic;

import l1.o1_2;

import n2.r0_2;

import o0.x2_2;

import q20.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.TextStyles;

import w.m0_2;

final class ChipLabel extends Lambda implements Function3 {
    final TrendingTopic topic;

    ChipLabel(TrendingTopic trendingTopic) {
        super(3);
        this.topic = trendingTopic;
    }

    @Override // q20.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((m0_2) obj, (androidx.compose.runtime.k_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(m0_2 Chip, androidx.compose.runtime.k_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(Chip, "$this$Chip");
        // Mask 81 keeps bits 1, 16 and 64. Only when they equal 16 (for example, changed is 16)
        // and composer.k() is true does the method call N and return without drawing the title.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-457280356, changed, -1, "com.sylavel.api.article.ui.composables.TrendingTopicsCarousal.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TrendingTpoicsCarousal.kt:78)");
        }
        x2_2.b(this.topic.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyles.chipLabel()
                .I(new r0_2(o1_2.b.i(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer, 0, 1572864, 65534);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
    }
}
