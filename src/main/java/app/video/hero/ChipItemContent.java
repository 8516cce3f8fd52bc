/*
 * Draws one item of the text row. It looks up the TrendingTopic at the given index and passes a
 * ChipClickAction and a ChipLabel for that topic to p_2.a. It then adds an o0_2 element sized by
 * a3.h_2.h(8). The four-argument c method unboxes the index and flag and forwards them to content.
 */
package app.video.hero;

import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;

import com.sylavel.commonapi.model.TrendingTopic;

import j0.o_2;
import j0.p_2;

import java.util.List;

import l1.q1_2;

import q20.Function1;
import q20.Function4;

import kotlin.jvm.internal.Lambda;

import w.o0_2;

public final class ChipItemContent extends Lambda implements Function4 {
    final List topics;
    final Function1 onChipClick;

    public ChipItemContent(List list, Function1 function1) {
        super(4);
        this.topics = list;
        this.onChipClick = function1;
    }

    @Override // q20.Function4
    public Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        content((y.c_2) obj, ((Number) obj2).intValue(), (androidx.compose.runtime.k_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(y.c_2 itemScope, int index, androidx.compose.runtime.k_2 composer, int changed) {
        int scopeFlag;
        // When neither bit of mask 6 is set yet, 4 or 2 is ORed in from composer.W(itemScope).
        // Bits 48 get 32 or 16 from composer.d(index) in the same way.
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
        // Mask 147 keeps bits 1, 2, 16 and 128. The first argument is false only when those bits
        // equal 146, for example when changed is 146, and in that case the else branch calls
        // composer.N.
        if (composer.p((changed & 147) != 146, changed & 1)) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-632812321, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index stays in range while topics keeps the size that ChipRowContent passed as the
            // item count.
            TrendingTopic trendingTopic = (TrendingTopic) this.topics.get(index);
            composer.X(-545610728);
            p_2.a(new ChipClickAction(this.onChipClick, trendingTopic), null, false, null, null, null, o_2.a.a(q1_2.d(4280295971L), 0L, 0L, 0L, 0L, 0L, composer, o_2.f << 18 | 6, 62), null, z0.d_2.e(-457280356, true, new ChipLabel(trendingTopic), composer, 54), composer, 100663296, 190);
            o0_2.a(t_2.v(androidx.compose.ui.e_2.a_5, a3.h_2.h(8)), composer, 6);
            composer.R();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
    }
}
