/*
 * Draws one menu row, with one instance per option made by DropdownMenuKt. When the row's position
 * equals the selected index, it shows the ic_check drawable in the theme content color, followed
 * by the label in the accent color. Any other row shows only the label, in the content color. Both
 * branches use size 16, the body font family and the same alignment, and both draw a null label as
 * an empty string.
 */
package torvitec.component;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import j0.e1_2;
import j0.s2_2;

import model.DropdownOption;

import r2.a0_2;

import theme.RecipeTheme;
import theme.ThemeLocals;

import w.m0_2;

final class DropdownItemContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    final int $selectedIndex;
    final int $index;
    final DropdownOption $item;

    /**
     * The arity of 3 passed to Lambda matches invoke's three inputs: the item scope, the composer
     * and the changed flags.
     */
    DropdownItemContent(int selectedIndex, int index, DropdownOption item) {
        super(3);
        $selectedIndex = selectedIndex;
        $index = index;
        $item = item;
    }

    public final void invoke(m0_2 $this$DropdownMenuItem, androidx.compose.runtime.k_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
        // This early return comes before the P() trace call, so on that path neither P() nor the
        // closing O() runs, and the two stay paired.
        if ((changed & 81) == 16 && composer.k()) {
            composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(865493505, changed, -1, "com.example.recipeui.ui.component.Dropdown.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DropDownMenue.kt:67)");
        }
        // Example: a selectedIndex of 2 gives the check branch only for index 2. A selectedIndex
        // of -1 matches no position, because positions start at 0, so every row takes the plain
        // branch.
        if ($selectedIndex == $index) {
            composer.X(-1500922251);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            // Only the third float, 8, is non-zero for the check drawable. In the plain branch the
            // label instead gets 24 in both the first and third slots, with mask 10 rather than
            // 11.
            androidx.compose.ui.e_2 checkModifier = androidx.compose.foundation.layout.q_2.m(modifier, 0.0f, 0.0f, a3.h_2.h((float) 8), 0.0f, 11, null);
            e1_2.a(i2.d_2.c(R.drawable.ic_check, composer, 0), null, checkModifier, ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getContentColor(composer, 0), composer, 440, 0);
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.q_2.m(modifier, 0.0f, 0.0f, a3.h_2.h((float) 24), 0.0f, 11, null);
            String label = $item.getLabel();
            // A null label becomes an empty string here, just as in the else branch.
            String str = label == null ? "" : label;
            long fontSize = a3.w_2.g(16);
            r2.k_2 fontFamily = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getBodyFontFamily();
            long color = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getAccentColor(composer, 0);
            int textAlign = y2.j_2.b.f();
            s2_2.b(str, labelModifier, color, fontSize, null, a0_2.e.d(), fontFamily, 0L, null, y2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            composer.R();
        } else {
            composer.X(-1500010262);
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            float horizontalPadding = 24;
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.q_2.m(modifier, a3.h_2.h(horizontalPadding), 0.0f, a3.h_2.h(horizontalPadding), 0.0f, 10, null);
            String label = $item.getLabel();
            String str;
            if (label == null) {
                str = "";
            } else {
                str = label;
            }
            long fontSize = a3.w_2.g(16);
            r2.k_2 fontFamily = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getBodyFontFamily();
            long color = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getContentColor(composer, 0);
            int textAlign = y2.j_2.b.f();
            s2_2.b(str, labelModifier, color, fontSize, null, a0_2.e.d(), fontFamily, 0L, null, y2.j_2.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130448);
            composer.R();
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
    }

    /**
     * Bridge for untyped callers: casts the scope and composer and unboxes changed through
     * Number.intValue, so a value that is not a Number there throws ClassCastException.
     */
    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((m0_2) scope, (androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
