/*
 * Draws one entry of the utility list for a given index. The four-argument entry point unboxes its
 * arguments and calls invoke. invoke merges the caller's change bits for items and index into
 * flags. If composer.p accepts them, it looks up the Utility at that index and draws it through
 * UtilityCarouselContentKt.UtilityItem with the shared click listener.
 */
package app.video.hero;

import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

import com.sylavel.api.config.model.Utility;

import java.util.List;

import q20.r_2;

import kotlin.jvm.internal.Lambda;

import y.c_2;

public final class ItemContentLambda extends Lambda implements r_2 {
    final List $utilities;
    final q20.l_2 $onUtilityClick;

    public ItemContentLambda(List list, q20.l_2 function1) {
        super(4);
        this.$utilities = list;
        this.$onUtilityClick = function1;
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((c_2) obj, ((Number) obj2).intValue(), (k_2) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(c_2 items, int index, k_2 composer, int changed) {
        int flags;
        if ((changed & 6) == 0) {
            // This branch runs only when bits 2 and 4 of changed are both clear; composer.W then
            // decides whether 4 or 2 is added for items, and index gets 32 or 16 the same way
            // below.
            flags = (composer.W(items) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // 147 covers bits 1, 2, 16 and 128, and 146 is that set without bit 1, so the first
        // argument is false only for that exact pattern; for example flags 18 gives 18 & 147 = 18,
        // which is not 146.
        if (composer.p((flags & 147) != 146, flags & 1)) {
            if (n_2.H()) {
                n_2.P(-632812321, flags, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // index must lie inside the list, because List.get throws for any other value.
            Utility utility = (Utility) this.$utilities.get(index);
            composer.X(-701709306);
            UtilityCarouselContentKt.UtilityItem(utility, this.$onUtilityClick, composer, 8);
            composer.R();
            if (n_2.H()) {
                n_2.O();
            }
            return;
        }
        composer.N();
    }
}
