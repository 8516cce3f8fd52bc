/*
 * Builds the body of the report dialog from a composer and a change mask. Three holders are set up
 * first: a submit flag that starts at FALSE, a reason text value, and a reason that starts at
 * FlagReason.UNKNOWN. Each is read back from the composer and created only when the read returns
 * the companion's a() value. The layout is a centered box holding a padded column: header,
 * selection list, reason title, bordered reason field, then a row with one submit button.
 * selectionView gets a DialogStateSetter built over the flag, ReasonField gets the text holder,
 * and SubmitClick gets all three holders plus the dialog state and flag callback.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsButton;
import featured.ButtonDefaults;
import featured.CommentsText;

import flag.FlagActionItemType;
import flag.FlagReason;

import l1.o1_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s2.p0_2;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.k0_2;
import w.n0_2;
import w.o0_2;

/**
 * A two-argument function object; super(2) in the constructor sets that arity, and the bridge
 * invoke unboxes its arguments into the typed invoke.
 */
final class ReportContent extends Lambda implements Function2 {
    final p1_2 currentDialogState;
    /**
     * Only read by selectionView, which decides the choices shown from it.
     */
    final FlagActionItemType selectedFlagActionItemType;
    final Function2 postFlagAction;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts assume a k_2 composer and a Number mask; any other argument types throw
        // ClassCastException before the body runs.
        invoke((androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
        // The body is skipped only when changed & 11 is exactly 2 and k() is true; for example
        // changed = 2 gives 2 & 11 = 2 and may skip, while changed = 3 gives 3 and always
        // composes.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(375432869, changed, -1, "com.sylavel.comments.component.ReportCommentDialog.<anonymous>.<anonymous> (ReportCommentDialog.kt:55)");
            }

            // The next three blocks share one shape: X with a fixed key, E to read a stored
            // object, a new holder passed to u only when that object equals the companion's a()
            // value, and R to close the block.
            composer.X(465718956);
            Object rememberedSubmit = composer.E();
            androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
            if (rememberedSubmit == composerCompanion.a()) {
                rememberedSubmit = p3_2.i(Boolean.FALSE, null, 2, null);
                composer.u(rememberedSubmit);
            }

            p1_2 isSubmitEnabled = (p1_2) rememberedSubmit;
            composer.R();
            composer.X(465721209);
            Object rememberedText = composer.E();
            if (rememberedText == composerCompanion.a()) {
                rememberedText = p3_2.i(new p0_2("", 0L, null, 6, null), null, 2, null);
                composer.u(rememberedText);
            }

            p1_2 reasonText = (p1_2) rememberedText;
            composer.R();
            composer.X(465723933);
            Object rememberedReason = composer.E();
            if (rememberedReason == composerCompanion.a()) {
                // UNKNOWN is the reason until selectionView writes another one into this holder.
                rememberedReason = p3_2.i(FlagReason.UNKNOWN, null, 2, null);
                composer.u(rememberedReason);
            }

            p1_2 selectedFlagReason = (p1_2) rememberedReason;
            composer.R();
            e1.e_2.a_2 alignment = e1.e_2.a;
            e1.e_2 center = alignment.e();
            // The fields are copied into locals so the nested layout code and the lambdas built
            // below refer to these values directly.
            p1_2 dialogState = currentDialogState;
            FlagActionItemType actionItemType = selectedFlagActionItemType;
            Function2 flagAction = postFlagAction;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            f0_2 boxPolicy = androidx.compose.foundation.layout.f_2.g(center, false);
            int boxHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 boxLocals = composer.s();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer, modifierCompanion);
            d2.g_2.a_2 node = d2.g_2.k3;
            Function0 boxFactory = node.a();
            // If the composer's l() is not a d_2, h_2.c() is called first; the same check is
            // repeated before the column and the row nodes.
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }

            composer.J();
            // h() chooses between z with the node factory and t(); the factory from node.a() is
            // used only in the first branch.
            if (composer.h()) {
                composer.z(boxFactory);
            } else {
                composer.t();
            }

            androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
            e4_2.c(boxUpdater, boxPolicy, node.e());
            e4_2.c(boxUpdater, boxLocals, node.g());
            Function2 boxSetHash = node.b();
            // The hash is written through u and x only when h() is true or the stored value from E
            // differs from boxHash, so an unchanged hash skips both calls.
            if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxHash)) {
                boxUpdater.u(boxHash);
                boxUpdater.x(boxHash, boxSetHash);
            }

            e4_2.c(boxUpdater, boxModifier, node.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // The same 16 is reused through a3.h_2.h for the column padding, the spacer, three of
            // the title paddings, the field's leading padding and the button's top padding.
            float padding = 16;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.i(modifierCompanion,
                    a3.h_2.h(padding)), 0.0F, 1, null);
            w.c_2 arrangement = w.c_2.a;
            f0_2 columnPolicy = w.h_2.a(arrangement.h(), alignment.k(), composer, 0);
            int columnHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 columnLocals = composer.s();
            androidx.compose.ui.e_2 columnMaterialized = androidx.compose.ui.c_2.e(composer, columnModifier);
            Function0 columnFactory = node.a();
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
            Function2 columnSetHash = node.b();
            if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnHash)) {
                columnUpdater.u(columnHash);
                columnUpdater.x(columnHash, columnSetHash);
            }

            e4_2.c(columnUpdater, columnMaterialized, node.f());
            w.k_2 columnScope = w.k_2.a;
            ReportCommentDialog.callHeaderView(dialogState, composer, 0);
            // After the header, o0_2.a receives a modifier built from the 16 padding value,
            // placing a fixed gap before the selection list.
            o0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, a3.h_2.h(padding)), composer, 6);
            composer.X(308538174);
            // The setter captures only isSubmitEnabled, which is itself created once, so unlike
            // SubmitClick it has no change check and is rebuilt only when E returns the sentinel.
            Object rememberedSetter = composer.E();
            if (rememberedSetter == composerCompanion.a()) {
                rememberedSetter = new DialogStateSetter(isSubmitEnabled);
                composer.u(rememberedSetter);
            }

            Function1 submitEnableSetter = (Function1) rememberedSetter;
            composer.R();
            // The reason holder passed here is the same one SubmitClick reads, so a choice made in
            // the list is what gets submitted.
            ReportCommentDialog.selectionView(actionItemType, submitEnableSetter, selectedFlagReason, composer, 432);
            String reasonTitle = i2.h_2.a(R.string.reason_for_reporting, composer, 0);
            r2.k_2 fontFamily = ((CommentsThemeColors) composer.o(CommentsThemeProvider.localThemeColors())).getFontFamily();
            int fontStyle = r2.v_2.b.b();
            r2.a0_2 fontWeight = r2.a0_2.e.d();
            long fontSize = a3.w_2.g(16);
            float topPadding = a3.h_2.h(padding);
            float startPadding = a3.h_2.h(padding);
            float endPadding = a3.h_2.h(padding);
            float smallSpace = 8;
            // The title uses size 16 and the theme font family; its padding call takes three
            // values of 16 and one of 8 (smallSpace).
            CommentsText.text(reasonTitle, androidx.compose.foundation.layout.q_2.l(modifierCompanion, startPadding, topPadding, endPadding, a3.h_2.h(smallSpace)), 0L, fontSize, r2.v_2.c(fontStyle),
                    fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130948);
            float elevation = a3.h_2.h(0);
            q.h_2 border = q.i_2.a(a3.h_2.h(1), ((CommentsThemeColors) composer.o(CommentsThemeProvider.localThemeColors())).getBorderColor());
            // A bordered container with elevation 0, a border of width 1 in the theme border color
            // and corners built from 8. Its content is a ReasonField over reasonText.
            j0.m_2.a(androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.m(modifierCompanion,
                    a3.h_2.h(padding), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null), a3.h_2.h(100), 0.0F, 2, null),
                    c0.g_2.c(a3.h_2.h(smallSpace)), 0L, 0L, border, elevation,
                    z0.d_2.e(2030096644, true, new ReasonField(reasonText), composer, 54), composer, 1769478, 12);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
            f0_2 rowPolicy = k0_2.b(arrangement.c(), alignment.l(), composer, 6);
            int rowHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 rowLocals = composer.s();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(composer, rowModifier);
            Function0 rowFactory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }

            composer.J();
            if (composer.h()) {
                composer.z(rowFactory);
            } else {
                composer.t();
            }

            androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer);
            e4_2.c(rowUpdater, rowPolicy, node.e());
            e4_2.c(rowUpdater, rowLocals, node.g());
            Function2 rowSetHash = node.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowHash)) {
                rowUpdater.u(rowHash);
                rowUpdater.x(rowHash, rowSetHash);
            }

            e4_2.c(rowUpdater, rowMaterialized, node.f());
            n0_2 rowScope = n0_2.a;
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.D(modifierCompanion,
                    null, false, 3, null), null, false, 3, null), 0.0F, a3.h_2.h(padding), 0.0F, 0.0F, 13, null);
            o0.j_2 buttonColors;
            // The submit button is drawn in the active color only once a reason was chosen
            if ((Boolean) isSubmitEnabled.getValue()) {
                // The two branches differ only in container color: getEnabledButtonColor takes the
                // composer and a flag, getDisabledButtonColor takes nothing. Each branch has its
                // own X/R key so the groups stay distinct.
                composer.X(1423095952);
                buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsThemeColors) composer.o(CommentsThemeProvider.localThemeColors())).getEnabledButtonColor(composer, 8), o1_2.b.i(), 0L, 0L, composer, ButtonDefaults.DefaultIndex << 12 | 0x30, 12);
                composer.R();
            } else {
                composer.X(1423367636);
                buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsThemeColors) composer.o(CommentsThemeProvider.localThemeColors())).getDisabledButtonColor(), o1_2.b.i(), 0L, 0L, composer, ButtonDefaults.DefaultIndex << 12 | 0x30, 12);
                composer.R();
            }

            composer.X(1154304465);
            // The non-short-circuit | calls W on both values every pass. SubmitClick is rebuilt
            // when either reports a change or nothing is stored yet. The three holders need no
            // check because they are created once.
            boolean callbacksChanged = composer.W(dialogState) | composer.W(flagAction);
            Object rememberedSubmitClick = composer.E();
            if (callbacksChanged || rememberedSubmitClick == composerCompanion.a()) {
                SubmitClick submitClick = new SubmitClick(isSubmitEnabled, dialogState, flagAction, selectedFlagReason, reasonText);
                composer.u(submitClick);
                rememberedSubmitClick = submitClick;
            }

            Function0 onSubmit = (Function0) rememberedSubmitClick;
            composer.R();
            // The button receives onSubmit, false and 40. Its label content comes from
            // ReportCommentDialogSingletons' first lambda, and its colors from the branch above.
            CommentsButton.button(buttonModifier, onSubmit, false, 40, buttonColors, ReportCommentDialogSingletons.INSTANCE.getLambda1(), composer, 199686, 4);
            composer.w();
            composer.w();
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }
    }

    ReportContent(p1_2 currentDialogState, FlagActionItemType selectedFlagActionItemType, Function2 postFlagAction) {
        super(2);
        this.currentDialogState = currentDialogState;
        this.selectedFlagActionItemType = selectedFlagActionItemType;
        this.postFlagAction = postFlagAction;
    }

    /**
     * Public static wrappers over the private readers. The getter casts the holder's value to
     * p0_2, so a holder with any other value type throws ClassCastException.
     */
    public static final p0_2 getReasonText(p1_2 reasonText) {
        return readReasonText(reasonText);
    }

    public static final void setReasonText(p1_2 reasonText, p0_2 value) {
        writeReasonText(reasonText, value);
    }

    private static final p0_2 readReasonText(p1_2 reasonText) {
        return (p0_2) reasonText.getValue();
    }

    private static final void writeReasonText(p1_2 reasonText, p0_2 value) {
        reasonText.setValue(value);
    }
}
