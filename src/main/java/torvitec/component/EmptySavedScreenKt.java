/*
 * Renders a fixed message screen that takes no data inputs: a column holding a 48 box with
 * RecipeColors.getIconBackground() behind an ic_savefull drawable of size 24, then the
 * saved_recipes_will_appear_here string in the theme's heading font and secondary text color. The
 * pieces are built in nesting order: column, then box, then icon. The box is closed before the
 * text, and the column after it. A RestartAction registered at the end calls the function again
 * with changed | 1.
 */
package torvitec.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import o0.w0_2;
import o0.x2_2;

import r2.a0_2;

import theme.RecipeColors;
import theme.RecipeTheme;
import theme.ThemeLocals;

public abstract class EmptySavedScreenKt {
    /**
     * The skip test is changed == 0 with composer.k() true. The else branch does all the drawing,
     * while restart registration below runs on both paths.
     */
    public static final void EmptySavedScreen(androidx.compose.runtime.k_2 parentComposer, final int changed) {
        androidx.compose.runtime.k_2 composer = parentComposer.j(305142140);
        if (changed == 0 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(305142140, changed, -1, "com.example.recipeui.ui.component.EmptySavedScreen (EmptySavedScreen.kt:28)");
            }
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            // 64 goes into the second float slot of q_2.k, and t_2.f then extends that result with
            // 0.0f and mask 1.
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.f(androidx.compose.foundation.layout.q_2.k(modifier, 0.0f, a3.h_2.h((float) 64), 1, null), 0.0f, 1, null);
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2.b_2 horizontalAlignment = alignment.g();
            // The column policy combines w.c_2.a.h() with alignment.g(), whereas the box below
            // uses alignment.o().
            f0_2 columnPolicy = w.h_2.a(w.c_2.a.h(), horizontalAlignment, composer, 48);
            int columnKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocals = composer.s();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            q20.a_2 columnFactory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(columnFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
            e4_2.c(columnUpdater, columnPolicy, node.e());
            e4_2.c(columnUpdater, columnLocals, node.g());
            q20.p_2 setColumnKeyHash = node.b();
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.u(Integer.valueOf(columnKeyHash));
                columnUpdater.x(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            e4_2.c(columnUpdater, columnMaterialized, node.f());
            w.k_2 columnScope = w.k_2.a;
            // 48 is given to t_2.q first, and b_2.c then applies RecipeColors.getIconBackground()
            // with c0.g_2.f() to that result.
            androidx.compose.ui.e_2 circleModifier = androidx.compose.foundation.b_2.c(androidx.compose.foundation.layout.t_2.q(modifier, a3.h_2.h((float) 48)), RecipeColors.getIconBackground(), c0.g_2.f());
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            int boxKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 boxLocals = composer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(composer, circleModifier);
            q20.a_2 boxFactory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            composer.J();
            if (composer.h()) {
                composer.z(boxFactory);
            } else {
                composer.t();
            }
            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            q20.p_2 setBoxKeyHash = node.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.u(Integer.valueOf(boxKeyHash));
                boxUpdater.x(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            e4_2.c(boxUpdater, boxMaterialized, node.f());
            // The icon gets 24 where the box got 48, and is placed with alignment.e() through
            // h_2.a.a. Its color is RecipeColors.getIconTint() rather than a theme value.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.t_2.q(androidx.compose.foundation.layout.h_2.a.a(modifier, alignment.e()), a3.h_2.h((float) 24));
            w0_2.a(i2.d_2.c(R.drawable.ic_savefull, composer, 0), "Empty Saved Screen", iconModifier, RecipeColors.getIconTint(), composer, 3128, 0);
            // Matches the box's J() call, so the text below belongs to the column, not to the box.
            composer.w();
            androidx.compose.ui.e_2 fillWidth = androidx.compose.foundation.layout.t_2.h(modifier, 0.0f, 1, null);
            float padding = (float) 16;
            // padding and verticalPadding both come from 16, so q_2.j receives equal values in
            // both slots; changing one means checking the other.
            float verticalPadding = a3.h_2.h(padding);
            androidx.compose.ui.e_2 blockAlignedModifier = androidx.compose.foundation.layout.t_2.B(androidx.compose.foundation.layout.q_2.j(fillWidth, a3.h_2.h(padding), verticalPadding), alignment.e(), false, 2, null);
            String message = i2.h_2.a(R.string.saved_recipes_will_appear_here, composer, 0);
            long fontSize = a3.w_2.g(28);
            long textColor = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getSecondaryTextColor(composer, 0);
            // This screen uses y2.j_2.b.a(), where Dropdown uses y2.j_2.b.f() for its labels.
            int textAlign = y2.j_2.b.a();
            a0_2 fontWeight = a0_2.e.a();
            r2.k_2 fontFamily = ((RecipeTheme) composer.o(ThemeLocals.getLocalRecipeTheme())).getHeadingFontFamily();
            long lineHeight = a3.w_2.g(35);
            // Drawn through o0.x2_2.b with lineHeight 35 as the eleventh argument; Dropdown passes
            // 0L in that position through j0.s2_2.b.
            x2_2.b(message, blockAlignedModifier, textColor, fontSize, null, fontWeight, fontFamily, 0L, null, y2.j_2.h(textAlign), lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 129424);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 restartScope = composer.m();
        // Registered whether or not the body was skipped, as long as m() returns non-null.
        if (restartScope != null) {
            final class RestartAction extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    // changed | 1 sets the lowest bit before i2_2.a receives it; for example,
                    // changed 0 becomes 1.
                    EmptySavedScreenKt.EmptySavedScreen(nextComposer, i2_2.a(changed | 1));
                }

                RestartAction() {
                    super(2);
                }
            }
            restartScope.a(new RestartAction());
        }
    }
}
