/*
 * Three-argument composable lambda, held as one shared INSTANCE, that takes a receiver scope of
 * type m0_2, a Composer and changed flags, and emits one x2_2.b call. That call shows the cancel
 * string in the theme's button text color and font family at size 14. invoke unboxes its untyped
 * arguments and forwards them to drawTextButton. ComposableSingletons wraps INSTANCE for reuse.
 */
package torvitec.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import com.sylavel.torvitec.R;

import o0.x2_2;

import r2.a0_2;

import w.m0_2;

import theme.RecipeTheme;

import theme.ThemeLocals;

final class CancelTextLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final CancelTextLambda INSTANCE = new CancelTextLambda();

    CancelTextLambda() {
        super(3);
    }

    public final void drawTextButton(m0_2 TextButton, Composer composer, int changed) {
        // A null receiver scope throws here, before any composer call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Mask 81 tests bit 0, bit 4 and bit 6, and only the value 16 can skip: changed 16 may
        // skip, while 17 (forced) or 80 re-emits.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(150601020, changed, -1, "com.sylavel.torvitec.ui.component.ComposableSingletons$SearchBoxWithCancelKt.lambda-3.<anonymous> (SearchBoxWithCancel.kt:127)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            // The label text is resolved from R.string.cancel through i2.h_2.a on every
            // composition that is not skipped.
            String cancelText = i2.h_2.a(R.string.cancel, composer, 0);
            // Color and font family both come from the theme provided by the surrounding
            // composition through ThemeLocals, so changing the provided theme changes this text
            // without changing any argument.
            RecipeTheme theme = (RecipeTheme) composer.consume(ThemeLocals.getLocalTheme());
            long textColor = theme.getButtonTextColor();
            RecipeTheme theme2 = (RecipeTheme) composer.consume(ThemeLocals.getLocalTheme());
            r2.k_2 fontFamily = theme2.getFontFamily();
            x2_2.b(cancelText, modifier, textColor, a3.w_2.g(14), null, a0_2.e.d(), fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 130960);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        drawTextButton((m0_2) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
