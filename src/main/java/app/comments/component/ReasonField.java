/*
 * Composes the reason text input inside a themed container: a layout node sized with t_2.h, t_2.i
 * and a3.h_2.h(100), colored from y0_2.a, holding one v2_2.a element. That element reads its value
 * through ReportContent.getReasonText(reasonText) and reports edits to a remembered
 * TextChangeHandler, which writes them back with ReportContent.setReasonText. reasonText is
 * therefore the state shared with the rest of the report flow. The child is emitted between
 * composer.J() and composer.w().
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.p1_2;

import b2.f0_2;

import kotlin.Unit;

import n2.r0_2;

import o0.t2_2;
import o0.u2_2;
import o0.v2_2;
import o0.y0_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s2.p0_2;

import w.k0_2;
import w.n0_2;

final class ReasonField extends Lambda implements Function2 {
    /**
     * Shared holder for the reason text, read through ReportContent.getReasonText and written by
     * the TextChangeHandler built below.
     */
    final p1_2 reasonText;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // changed & 11 keeps the values 1, 2 and 8; only a result of exactly 2 with composer.k()
        // true takes the composer.N() branch. Example: changed 2 or 6 gives 2 and can skip,
        // changed 3 gives 3 and always composes.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(2030096644, changed, -1, "com.sylavel.comments.component.ReportCommentDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ReportCommentDialog.kt:95)");
            }

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 sizeModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(modifierCompanion,
                    0.0F, 1, null), a3.h_2.h(100));
            y0_2 materialTheme = y0_2.a;
            int themeChanged = y0_2.b;
            // The theme color from materialTheme.a(...).a() is used here with b_2.d and again for
            // four color slots of fieldColors, so they change together.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.b_2.d(sizeModifier, materialTheme.a(composer, themeChanged).a(), null, 2, null);
            w.c_2.f_2 horizontalArrangement = w.c_2.a.e();
            p1_2 text = reasonText;
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 measurePolicy = k0_2.b(horizontalArrangement, alignment.l(), composer, 6);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 localMap = composer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, rowModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            Function0 factory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }

            composer.J();
            if (composer.h()) {
                composer.z(factory);
            } else {
                composer.t();
            }

            androidx.compose.runtime.k_2 updater = e4_2.a(composer);
            e4_2.c(updater, measurePolicy, node.e());
            e4_2.c(updater, localMap, node.g());
            Function2 setCompositeKeyHash = node.b();
            // The key hash is stored with updater.u and applied through node.b() only when
            // updater.h() is true or the stored value differs from compositeKeyHash.
            if (updater.h() || !Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }

            e4_2.c(updater, materializedModifier, node.f());
            androidx.compose.ui.e_2 fieldModifier = n0_2.a.c(androidx.compose.foundation.layout.t_2.z(modifierCompanion, null, false, 3, null),
                    alignment.a());
            // The value is read from reasonText on every pass, so text written back by
            // TextChangeHandler is shown the next time this lambda runs.
            p0_2 value = ReportContent.getReasonText(text);
            // Only the 5th, 6th, 7th and 12th color arguments get the theme color; every other
            // color argument is 0L.
            t2_2 fieldColors = u2_2.a.d(0L, 0L, 0L, 0L, materialTheme.a(composer, themeChanged).a(), materialTheme.a(composer, themeChanged).a(), materialTheme.a(composer, themeChanged).a(), 0L, 0L, 0L, null,
                    materialTheme.a(composer, themeChanged).a(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 0, 0, 0, 3072, 2147481487, 4095);
            r0_2 textStyle = new r0_2(materialTheme.a(composer, themeChanged).s(), 0L, r2.a0_2.e.d(), null, null, null, null, 0L, null, null, null, 0L,
                    null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777210, null);
            int keyboardType = s2.y_2.b.h();
            int imeAction = s2.r_2.b.b();
            int capitalization = s2.x_2.b.c();
            d0.a0_2 keyboardOptions = new d0.a0_2(capitalization, null, keyboardType, imeAction, null, null, null, 114, null);
            composer.X(1757343250);
            Object rememberedHandler = composer.E();
            // The change handler is built and stored with composer.u only when composer.E()
            // returns the k_2.a.a() marker; unlike the lookups in ReportCommentDialog, no argument
            // flag forces a rebuild, so the stored handler keeps the holder it was first built
            // with.
            if (rememberedHandler == androidx.compose.runtime.k_2.a.a()) {
                rememberedHandler = new TextChangeHandler(text);
                composer.u(rememberedHandler);
            }
            Function1 onValueChange = (Function1) rememberedHandler;
            composer.R();
            v2_2.a(value, onValueChange, fieldModifier, false, false, textStyle, null, null, null, null, null, null, null, false, null, keyboardOptions, null,
                    false, 0, 0, null, null, fieldColors, composer, 48, 0, 0, 4161496);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }
    }

    /**
     * super(2) gives the lambda arity two, matching invoke(composer, changed).
     */
    ReasonField(p1_2 reasonText) {
        super(2);
        this.reasonText = reasonText;
    }
}
