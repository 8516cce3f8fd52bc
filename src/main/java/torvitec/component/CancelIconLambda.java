/*
 * Two-argument composable lambda, held as one shared INSTANCE, that emits a single w0_2.a call
 * with the ic_cancel_rounded drawable and the theme's icon color, read from the composition.
 * ComposableSingletons wraps INSTANCE so every use shares it.
 */
package torvitec.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import l1.o1_2;

import o0.w0_2;

import theme.RecipeTheme;

import theme.ThemeLocals;

final class CancelIconLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final CancelIconLambda INSTANCE = new CancelIconLambda();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when changed & 11 equals 2 and the composer allows skipping: changed 2 gives
        // 2 and may skip, while changed 3 keeps bit 0 (forced recomposition) and always re-emits.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1610632748, changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-2.<anonymous> (SearchBoxWithCancel.kt:84)");
            }
            // The theme comes from composer.consume on ThemeLocals.getLocalTheme(), not from an
            // argument, and its icon color is passed through o1_2.o with 0.8f before use.
            w0_2.a(i2.d_2.c(R.drawable.ic_cancel_rounded, composer, 0), null, null, o1_2.o(((RecipeTheme) composer.consume(ThemeLocals.getLocalTheme())).getIconColor(composer, 0), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), composer, 56, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    CancelIconLambda() {
        super(2);
    }
}
