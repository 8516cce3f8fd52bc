package badges;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.e_2;

/**
 * The dot that marks a menu entry (Recipes) as new.
 */
public final class RecipeBadgeKt {
    private RecipeBadgeKt() {
    }

    /** A dot in the given colour; bit 2 of defaults leaves the modifier out. */
    public static final void RecipeBadge(long color, e_2 modifier, k_2 composer, int changed, int defaults) {
        e_2 base = (defaults & 2) != 0 ? e_2.a_5 : modifier;
        SpacerKt.Spacer(androidx.compose.foundation.layout.t_2.q(BackgroundKt.c(base, color, c0.g_2.f()),
                a3.h_2.h(8)), composer, 0);
    }
}
