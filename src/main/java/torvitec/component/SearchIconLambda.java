/*
 * Two-argument composable lambda, held as one shared INSTANCE, that emits a w0_2.a call with the
 * ic_taste_ui_search_icon drawable, a modifier built from 16 and 8 through a3.h_2.h, and the
 * theme's icon color. ComposableSingletons wraps INSTANCE so callers reuse one object.
 */
package torvitec.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import o0.w0_2;

import theme.RecipeTheme;

import theme.ThemeLocals;

final class SearchIconLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final SearchIconLambda INSTANCE = new SearchIconLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2 and skipping is allowed. Changed 2 or 6 gives 2
        // and may skip, while 3 or 10 re-emits.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1975185531, changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-1.<anonymous> (SearchBoxWithCancel.kt:73)");
            }
            // The modifier starts from Modifier.Companion, so nothing from a caller's modifier
            // reaches this icon; its spacing is fixed by the 16 and 8 values.
            Modifier iconModifier = androidx.compose.foundation.layout.q_2.m(Modifier.Companion, a3.h_2.h(16), 0.0f, a3.h_2.h(8), 0.0f, 10, null);
            // The icon color is read from ThemeLocals through composer.consume at each non-skipped
            // composition, so a new theme recolors the icon without new arguments.
            w0_2.a(i2.d_2.c(R.drawable.ic_taste_ui_search_icon, composer, 0), null, iconModifier, ((RecipeTheme) composer.consume(ThemeLocals.getLocalTheme())).getIconColor(composer, 0), composer, 440, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    SearchIconLambda() {
        super(2);
    }
}
