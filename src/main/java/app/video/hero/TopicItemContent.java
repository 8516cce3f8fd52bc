/*
 * Draws one item of the image row. From the title of the topic at the given index it builds an
 * image name, then has RemoteImage load imagePrefix + name + ".png" with a TopicClickAction
 * attached. An o0_2 element sized by a3.h_2.h(8) follows. The four-argument c method unboxes the
 * index and flag and forwards them to content, and TopicRowContent supplies the list, prefix and
 * handler.
 */
package app.video.hero;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

import com.sylavel.commonapi.model.TrendingTopic;

import components.RemoteImageKt;

import java.util.List;
import java.util.Locale;

import q20.Function1;
import q20.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o0_2;

import z20.StringsKt;

public final class TopicItemContent extends Lambda implements Function4 {
    final List topics;
    final String imagePrefix;
    final Function1 onTopicClick;

    public TopicItemContent(List list, String prefix, Function1 function1) {
        super(4);
        this.topics = list;
        this.imagePrefix = prefix;
        this.onTopicClick = function1;
    }

    public final void content(y.c_2 itemScope, int index, androidx.compose.runtime.k_2 composer, int changed) {
        int scopeFlag;
        // Flag bits work as in ChipItemContent: 4 or 2 fills bits 6 from composer.W, and 32 or 16
        // fills bits 48 from composer.d.
        if ((changed & 6) == 0) {
            if (composer.W(itemScope)) {
                scopeFlag = 4;
            } else {
                scopeFlag = 2;
            }
            changed |= scopeFlag;
        }
        if ((changed & 48) == 0) {
            changed |= composer.d(index) ? 32 : 16;
        }
        // The first argument is false only when changed & 147 equals 146.
        if (composer.p((changed & 147) != 146, changed & 1)) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            TrendingTopic trendingTopic = (TrendingTopic) this.topics.get(index);
            composer.X(-546529351);
            // Image file name: title with spaces as dashes, apostrophes removed, lower case
            String imageName = StringsKt.F(StringsKt.F(trendingTopic.getTitle(), " ", "-", false, 4, null), "'", "", false, 4, null).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(imageName, "toLowerCase(...)");
            RemoteImageKt.RemoteImage((Context) composer.o(AndroidCompositionLocals_androidKt.g()), androidx.compose.foundation.d_2.f(androidx.compose.foundation.layout.t_2.D(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(32)), null, false, 3, null), false, null, null, new TopicClickAction(this.onTopicClick, trendingTopic), 7, null), this.imagePrefix + imageName + ".png", null, null, composer, 8, 24);
            o0_2.a(androidx.compose.foundation.layout.t_2.v(androidx.compose.ui.e_2.a_5, a3.h_2.h(8)), composer, 6);
            composer.R();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
    }

    @Override // q20.Function4
    public Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        content((y.c_2) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.k_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
