/*
 * Renders one explore grid cell for a given index. The section at that index is turned into
 * MenuData by MenuContentKt.convertSection and drawn by ExploreMenuItem with the menu item text
 * style, an optional colour filter and a click handler. The handler is a MenuItemClickLambda
 * holding the shared listener and the index, so clicks report a one-based position. invoke unboxes
 * the four arguments and delegates to itemContent.
 */
package app.composables;

import app.carousel.ExploreMenuItemKt;

import com.sylavel.api.config.model.Section;

import java.util.List;

import l1.o1_2;
import l1.p1_2;

import models.MenuData;

import o0.y0_2;

import theme.AppTypography;

public final class GridMenuItemContent extends kotlin.jvm.internal.Lambda implements q20.r_2 {
    final List sections;
    final q20.p_2 onItemClick;

    public GridMenuItemContent(List sections, q20.p_2 onItemClick) {
        super(4);
        this.sections = sections;
        this.onItemClick = onItemClick;
    }

    public final void itemContent(z.n_2 scope, int index, androidx.compose.runtime.k_2 composer, int changed) {
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.W(scope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if (composer.p((dirty & 0x93) != 146, dirty & 1)) {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1229287273, dirty, -1,
                        "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)");
            }
            Object item = this.sections.get(index);
            int itemChanged = dirty & 0x70 | dirty & 0xe;
            // The list is untyped, so a non-Section entry fails here with ClassCastException.
            Section section = (Section) item;
            composer.X(-420160534);
            // q.o_2.a picks between two o1_2.b colours; the result is used only if the filter
            // below is built.
            long tint = q.o_2.a(composer, 0) ? o1_2.b.i() : o1_2.b.a();
            // Every icon is tinted except those of "SuperCoach" and "Rewards".
            p1_2 colorFilter = !kotlin.jvm.internal.Intrinsics.areEqual(section.title, "SuperCoach") && !kotlin.jvm.internal.Intrinsics.areEqual(section.title, "Rewards")
                    ? p1_2.a_2.b(p1_2.b, tint, 0, 2, null) : null;
            MenuData menuItem = MenuContentKt.convertSection(section);
            n2.r0_2 textStyle = AppTypography.getMenuItemStyle();
            composer.X(-1399013841);
            // The non-short-circuit | means composer.W(onItemClick) always runs. Worked case:
            // index bits (itemChanged & 0x70) of 0 give 0 ^ 0x30 = 48 > 32, so composer.d(index)
            // decides; bits of 0x20 make (itemChanged & 0x30) == 32 true directly.
            boolean invalid = composer.W(this.onItemClick)
                    | ((itemChanged & 0x70 ^ 0x30) > 32 && composer.d(index) || (itemChanged & 0x30) == 32);
            Object clickHandler = composer.E();
            // A fresh MenuItemClickLambda replaces the value from composer.E() only when invalid
            // is true or that value equals k_2.a.a(); otherwise the earlier handler is kept.
            if (invalid || clickHandler == androidx.compose.runtime.k_2.a.a()) {
                clickHandler = new MenuItemClickLambda(this.onItemClick, index);
                composer.u(clickHandler);
            }
            q20.l_2 onClick = (q20.l_2) clickHandler;
            composer.R();
            ExploreMenuItemKt.ExploreMenuItem(menuItem, textStyle, onClick, y0_2.a.a(composer, y0_2.b).F(), 0,
                    colorFilter, composer, MenuData.$stable, 16);
            composer.R();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        } else {
            composer.N();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        itemContent((z.n_2) o, ((Number) o2).intValue(), (androidx.compose.runtime.k_2) o3, ((Number) o4).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
