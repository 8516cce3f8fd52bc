/*
 * Builds the report-issue dialog from composable functions that share one dialog state and one
 * issue callback. drawReportIssueDialog hands a cached dismiss lambda and a content lambda to a
 * window-package call; that lambda places IssueDialogBody inside a surface call. IssueDialogBody
 * calls back into the header and selection views through the public show wrappers. The header
 * draws a title and a clickable close icon that sets the state to false. The selection view keeps
 * its own selection object, starting at REPORT_COMMENT, and draws two rows through
 * drawIssueChooserRow plus a submit button that closes the dialog and then reports the selection.
 * Each function folds its parameter comparisons into a dirty mask, skips when nothing changed, and
 * registers a restart lambda that calls it again.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsButton;
import featured.ButtonDefaults;
import featured.CommentsText;

import l1.o1_2;

import flag.FlagActionItemType;

import n2.r0_2;

import o0.n2_2;
import o0.q1_2;
import o0.r1_2;
import o0.w0_2;
import o0.y0_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.k0_2;
import w.n0_2;
import w.o0_2;

/**
 * Every member is static, and callers use only the static entry points.
 */
public abstract class ReportIssueComposables {

    /**
     * Draws a full-width row holding the report title and a close icon. Its only input is the
     * dialog state, tracked in the 0xe slot, where 4 means changed and 2 means unchanged.
     */
    private static final void drawHeaderView(final p1_2 dialogState, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        androidx.compose.runtime.k_2 restartComposer = composer.j(-470401027);
        // The slot is compared with W() only when the caller left it 0. Example: changed = 0 and W
        // true gives dirty = 4, which fails the skip test, so the row is drawn.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.W(dialogState) ? 4 : 2) | changed;
        }
        // 0xb keeps the state slot and the low bit. Only a result of exactly 2 (state unchanged,
        // low bit clear) with k() true reaches N() and skips drawing.
        if ((dirty & 0xb) == 2 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-470401027, dirty, -1,
                        "com.sylavel.comments.component.HeaderView (ReportIssueDialog.kt:123)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
            f0_2 rowMeasurePolicy = k0_2.b(w.c_2.a.e(), e1.e_2.a.i(), restartComposer, 54);
            int currentCompositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            Function0 factory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(factory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), currentCompositeKeyHash)) {
                updater.u(currentCompositeKeyHash);
                updater.x(currentCompositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materialized, nodeCompanion.f());
            n0_2 rowScopeInstance = n0_2.a;
            // The title comes from R.string.text_report_issue at size 18 with the theme font
            // family. Text colour is s() from the theme, and the icon tint below uses the same
            // value.
            String title = i2.h_2.a(R.string.text_report_issue, restartComposer, 0);
            long fontSize = a3.w_2.g(18);
            r2.k_2 fontFamily = ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily();
            r2.a0_2 fontWeight = r2.a0_2.e.a();
            y0_2 materialTheme = y0_2.a;
            int materialThemeStable = y0_2.b;
            long textColor = materialTheme.a(restartComposer, materialThemeStable).s();
            CommentsText.render(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new r0_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777176, null), restartComposer, 0, 0, 65534);
            r1.d_2 closeIcon = l0.b_2.a(k0.a_2.a_3.a);
            long iconTint = materialTheme.a(restartComposer, materialThemeStable).s();
            float iconSize = 16;
            // The icon modifier applies the 16 value through both t_2.v and t_2.i before the click
            // modifier wraps it.
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(companion,
                    a3.h_2.h(iconSize)), a3.h_2.h(iconSize));
            restartComposer.X(1600489012);
            // The dismiss lambda is rebuilt when the state slot equals 4 or the slot read returns
            // the sentinel. A new state object therefore gets a lambda that closes over it instead
            // of the old one.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissAction = restartComposer.E();
            if (stateChanged != 0 || dismissAction == androidx.compose.runtime.k_2.a.a()) {
                final class DismissAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        dialogState.setValue(Boolean.FALSE);
                    }

                    DismissAction() {
                        super(0);
                    }
                }
                dismissAction = new DismissAction();
                restartComposer.u(dismissAction);
            }
            Function0 onDismiss = (Function0) dismissAction;
            restartComposer.R();
            // The click modifier wraps the sized icon with onDismiss, so tapping the icon sets the
            // dialog state to false.
            w0_2.b(closeIcon, null, androidx.compose.foundation.d_2.f(iconModifier, false, null, null, onDismiss, 7, null), iconTint, restartComposer, 48, 0);
            // Closes the row node opened by J() above.
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Lets the runtime restart this composable when its scope is invalidated.
        u2_2 scope = restartComposer.m();
        // When m() returns null, nothing is registered. Otherwise the lambda re-enters through
        // showHeaderView with the original changed value ORed with 1 and passed through i2_2.a,
        // not with the computed dirty mask.
        if (scope != null) {
            final class RecomposeHeaderView extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    ReportIssueComposables.showHeaderView(dialogState, nextComposer, i2_2.a(changed | 1));
                }

                RecomposeHeaderView() {
                    super(2);
                }
            }
            scope.a(new RecomposeHeaderView());
        }
    }

    /**
     * Draws one choice: a radio element, an 8-wide gap element and the label text, with isSelected
     * and onClick given to the selection-package modifier of the whole row. Null text or onClick
     * fails the Intrinsics checks before any composition starts.
     */
    public static final void drawIssueChooserRow(final String text, final boolean isSelected, final Function0 onClick, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        androidx.compose.runtime.k_2 restartComposer = composer.j(1389521273);
        // Three slots are in use: text in 0xe (4 changed, 2 same), isSelected in 0x70 (32 or 16),
        // and onClick in 0x380 (256 or 128). Each slot is compared only when the caller left it 0.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.W(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.a(isSelected) ? 32 : 16;
        }
        int fullDirty = (changed & 0x380) == 0 ? dirty | (restartComposer.G(onClick) ? 256 : 128) : dirty;
        // 146 is 2+16+128, meaning all three slots are unchanged. Example: if only isSelected
        // changed, fullDirty = 2+32+128 = 162, and 162 & 0x2db = 130, which is not 146, so the row
        // is redrawn.
        if ((fullDirty & 0x2db) == 146 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1389521273, fullDirty, -1,
                        "com.sylavel.comments.component.IssueChooserRow (ReportIssueDialog.kt:152)");
            }
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // Row modifier: the selection modifier gets isSelected, the role from k2.g_2.b.f() and
            // onClick, and then the 12 value is applied through q_2.i.
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.i(androidx.compose.foundation.selection.a_2.c(androidx.compose.foundation.layout.t_2.D(companion,
                    null, false, 3, null), isSelected, false, k2.g_2.j(k2.g_2.b.f()), onClick, 2, null), a3.h_2.h(12));
            e1.e_2.c_2 centerVertically = e1.e_2.a.i();
            f0_2 rowMeasurePolicy = k0_2.b(w.c_2.a.g(), centerVertically, restartComposer, 48);
            int currentCompositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            Function0 factory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(factory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, rowMeasurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), currentCompositeKeyHash)) {
                updater.u(currentCompositeKeyHash);
                updater.x(currentCompositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materialized, nodeCompanion.f());
            n0_2 rowScopeInstance = n0_2.a;
            q1_2 radioButtonDefaults = q1_2.a;
            // Both colour arguments given to radioButtonDefaults.b come from the theme accent
            // colour.
            long radioColor = ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getAccentColor();
            // fullDirty >> 3 & 0xe moves the isSelected slot into the callee's first slot, so 32
            // becomes 4 and 16 becomes 2. 0x30 is then ORed in.
            r1_2.a(isSelected, null, null, false, radioButtonDefaults.b(((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getAccentColor(), radioColor, 0L, 0L, restartComposer, q1_2.b << 12, 12),
                    null, restartComposer, fullDirty >> 3 & 0xe | 0x30, 44);
            o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(8)), restartComposer, 6);
            long fontSize = a3.w_2.g(16);
            r2.k_2 fontFamily = ((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getFontFamily();
            r2.a0_2 fontWeight = r2.a0_2.e.d();
            long textColor = y0_2.a.a(restartComposer, y0_2.b).s();
            // The label uses size 16 with the theme font family, and fullDirty & 0xe forwards the
            // text slot's change bits to the text call.
            CommentsText.render(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new r0_2(textColor, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777176, null), restartComposer, fullDirty & 0xe, 0, 65534);
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // The restart lambda captures all three original arguments, so a restart redraws this same
        // row through drawIssueChooserRow.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeIssueChooserRow extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    ReportIssueComposables.drawIssueChooserRow(text, isSelected, onClick, nextComposer, i2_2.a(changed | 1));
                }

                RecomposeIssueChooserRow() {
                    super(2);
                }
            }
            scope.a(new RecomposeIssueChooserRow());
        }
    }

    /**
     * Owns the selection state and the submit logic. Slots: dialogState in 0xe (4 or 2) and
     * onIssueSelected in 0x70 (32 or 16). The skip test 0x5b == 18 (2+16) means both are
     * unchanged.
     */
    private static final void drawIssueSelectionView(final p1_2 dialogState, final Function1 onIssueSelected, androidx.compose.runtime.k_2 composer, final int changed) {
        int dirty = changed;
        androidx.compose.runtime.k_2 restartComposer = composer.j(1951396278);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.W(dialogState) ? 4 : 2) | changed;
        }
        int fullDirty = (changed & 0x70) == 0 ? dirty | (restartComposer.G(onIssueSelected) ? 32 : 16) : dirty;
        if ((fullDirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1951396278, fullDirty, -1,
                        "com.sylavel.comments.component.IssueSelectionView (ReportIssueDialog.kt:70)");
            }
            // A selection object is created from REPORT_COMMENT only when the slot read returns
            // the sentinel; otherwise the stored object is reused. A later pass therefore keeps
            // the user's choice instead of resetting to REPORT_COMMENT.
            restartComposer.X(1724026685);
            Object selectedState = restartComposer.E();
            androidx.compose.runtime.k_2.a_2 composerCompanion = androidx.compose.runtime.k_2.a;
            if (selectedState == composerCompanion.a()) {
                selectedState = p3_2.i(FlagActionItemType.REPORT_COMMENT, null, 2, null);
                restartComposer.u(selectedState);
            }
            final p1_2 selectedIssue = (p1_2) selectedState;
            restartComposer.R();
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 columnModifier = b0.a_2.a(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null));
            w.c_2 arrangement = w.c_2.a;
            w.c_2.f_2 verticalArrangement = arrangement.f();
            e1.e_2.a_2 alignment = e1.e_2.a;
            f0_2 columnMeasurePolicy = w.h_2.a(verticalArrangement, alignment.k(), restartComposer, 6);
            int currentCompositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 localMap = restartComposer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(restartComposer, columnModifier);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            Function0 factory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(factory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(restartComposer);
            e4_2.c(updater, columnMeasurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.h() || !Intrinsics.areEqual(updater.E(), currentCompositeKeyHash)) {
                updater.u(currentCompositeKeyHash);
                updater.x(currentCompositeKeyHash, setCompositeKeyHash);
            }
            e4_2.c(updater, materialized, nodeCompanion.f());
            w.k_2 columnScopeInstance = w.k_2.a;
            String commentLabel = i2.h_2.a(R.string.text_report_comment, restartComposer, 0);
            // Each row compares the current selection by identity with its own enum constant. In
            // this code the selection only ever holds REPORT_COMMENT or REPORT_USER_NAME, so one
            // row is selected at a time.
            boolean commentSelected = selectedIssue.getValue() == FlagActionItemType.REPORT_COMMENT;
            // Cached with no input check, because it captures only selectedIssue, which is itself
            // created once. Clicking it sets the selection to REPORT_COMMENT.
            restartComposer.X(-1755037310);
            Object selectCommentAction = restartComposer.E();
            if (selectCommentAction == composerCompanion.a()) {
                final class SelectCommentAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        selectedIssue.setValue(FlagActionItemType.REPORT_COMMENT);
                    }

                    SelectCommentAction() {
                        super(0);
                    }
                }
                selectCommentAction = new SelectCommentAction();
                restartComposer.u(selectCommentAction);
            }
            Function0 onSelectComment = (Function0) selectCommentAction;
            restartComposer.R();
            // 384 fills the 0x380 slot, so drawIssueChooserRow does not compare onClick. Masked by
            // 0x2db only its 128 bit survives, which matches the unchanged pattern, while text and
            // isSelected are still compared.
            drawIssueChooserRow(commentLabel, commentSelected, onSelectComment, restartComposer, 384);
            String userNameLabel = i2.h_2.a(R.string.text_report_username, restartComposer, 0);
            boolean userNameSelected = selectedIssue.getValue() == FlagActionItemType.REPORT_USER_NAME;
            // Same cached-lambda pattern under its own group key, setting the selection to
            // REPORT_USER_NAME.
            restartComposer.X(-1755027612);
            Object selectUserNameAction = restartComposer.E();
            if (selectUserNameAction == composerCompanion.a()) {
                final class SelectUserNameAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        selectedIssue.setValue(FlagActionItemType.REPORT_USER_NAME);
                    }

                    SelectUserNameAction() {
                        super(0);
                    }
                }
                selectUserNameAction = new SelectUserNameAction();
                restartComposer.u(selectUserNameAction);
            }
            Function0 onSelectUserName = (Function0) selectUserNameAction;
            restartComposer.R();
            drawIssueChooserRow(userNameLabel, userNameSelected, onSelectUserName, restartComposer, 384);
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null);
            // A second full-width row, using arrangement c() and alignment l(), holds the submit
            // button beneath the two choice rows.
            f0_2 rowMeasurePolicy = k0_2.b(arrangement.c(), alignment.l(), restartComposer, 6);
            int rowCompositeKeyHash = androidx.compose.runtime.h_2.a(restartComposer, 0);
            androidx.compose.runtime.x_2 rowLocalMap = restartComposer.s();
            androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(restartComposer, rowModifier);
            Function0 rowFactory = nodeCompanion.a();
            if (!(restartComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            restartComposer.J();
            if (restartComposer.h()) {
                restartComposer.z(rowFactory);
            } else {
                restartComposer.t();
            }
            androidx.compose.runtime.k_2 rowUpdater = e4_2.a(restartComposer);
            e4_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.e());
            e4_2.c(rowUpdater, rowLocalMap, nodeCompanion.g());
            Function2 rowSetCompositeKeyHash = nodeCompanion.b();
            if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowCompositeKeyHash)) {
                rowUpdater.u(rowCompositeKeyHash);
                rowUpdater.x(rowCompositeKeyHash, rowSetCompositeKeyHash);
            }
            e4_2.c(rowUpdater, rowMaterialized, nodeCompanion.f());
            n0_2 rowScopeInstance = n0_2.a;
            androidx.compose.ui.e_2 buttonModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.z(androidx.compose.foundation.layout.t_2.x(companion,
                    a3.h_2.h(118), 0.0F, 2, null), null, false, 3, null), 0.0F, a3.h_2.h(16), 0.0F, 0.0F, 13, null);
            o0.j_2 buttonColors = ButtonDefaults.INSTANCE.filledButtonColors(((CommentsThemeColors) restartComposer.o(CommentsThemeProvider.getLocalColors())).getButtonColor(restartComposer, 8), o1_2.b.i(), 0L, 0L, restartComposer,
                    ButtonDefaults.DefaultIndex << 12 | 0x30, 12);
            restartComposer.X(631646864);
            // The submit lambda is rebuilt when the dialogState slot is 4 or the onIssueSelected
            // slot is 32, as well as on the sentinel. Example: if only the callback changed, the
            // result is 0 | 1 = 1, so a new lambda captures the new callback.
            int inputsChanged = ((fullDirty & 0xe) == 4 ? 1 : 0) | ((fullDirty & 0x70) == 32 ? 1 : 0);
            Object submitAction = restartComposer.E();
            if (inputsChanged != 0 || submitAction == composerCompanion.a()) {
                final class SubmitAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        submit();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Closes the dialog first and then passes selectedIssue's value as read at
                     * click time, so the most recent row choice is what gets reported.
                     */
                    public final void submit() {
                        dialogState.setValue(Boolean.FALSE);
                        onIssueSelected.invoke(selectedIssue.getValue());
                    }

                    SubmitAction() {
                        super(0);
                    }
                }
                submitAction = new SubmitAction();
                restartComposer.u(submitAction);
            }
            Function0 onSubmit = (Function0) submitAction;
            restartComposer.R();
            // The button's inner content is the shared lambda from
            // ReportIssueDialogSingletons.getLambda1(), and onSubmit is its click action.
            CommentsButton.button(buttonModifier, onSubmit, false, 40, buttonColors, ReportIssueDialogSingletons.INSTANCE.getLambda1(), restartComposer, 199686, 4);
            // The first w() closes the button row and the second closes the column, pairing with
            // their J() openings.
            restartComposer.w();
            restartComposer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Registers a restart that calls back through showIssueSelectionView with the captured
        // state and callback.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeIssueSelectionView extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    ReportIssueComposables.showIssueSelectionView(dialogState, onIssueSelected, nextComposer, i2_2.a(changed | 1));
                }

                RecomposeIssueSelectionView() {
                    super(2);
                }
            }
            scope.a(new RecomposeIssueSelectionView());
        }
    }

    /**
     * Public entry point. Null arguments fail the Intrinsics checks, and the state and callback
     * use the same 0xe and 0x70 slots and the same 0x5b == 18 skip test as the selection view.
     */
    public static final void drawReportIssueDialog(final p1_2 currentDialogState, final Function1 selectedIssueCallback, androidx.compose.runtime.k_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(currentDialogState, "currentDialogState");
        Intrinsics.checkNotNullParameter(selectedIssueCallback, "selectedIssueCallback");
        androidx.compose.runtime.k_2 restartComposer = composer.j(-691287025);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.W(currentDialogState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.G(selectedIssueCallback) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.k()) {
            restartComposer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-691287025, dirty, -1,
                        "com.sylavel.comments.component.ReportIssueDialog (ReportIssueDialog.kt:44)");
            }
            restartComposer.X(-1228488150);
            // The dismiss lambda is rebuilt when the state slot is 4 or on the sentinel. Calling
            // it sets the current dialog state to false.
            int stateChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissAction = restartComposer.E();
            if (stateChanged != 0 || dismissAction == androidx.compose.runtime.k_2.a.a()) {
                final class DismissDialogAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        currentDialogState.setValue(Boolean.FALSE);
                    }

                    DismissDialogAction() {
                        super(0);
                    }
                }
                dismissAction = new DismissDialogAction();
                restartComposer.u(dismissAction);
            }
            Function0 onDismissRequest = (Function0) dismissAction;
            restartComposer.R();
            // A new content lambda is built on each pass and handed to z0.d_2.e under key
            // -1744918810, the same key its own trace call uses.
            final class DialogContent extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 contentComposer, int contentChanged) {
                    // Mask 0xb equal to 2 with k() true skips the surface; otherwise the surface
                    // is emitted.
                    if ((contentChanged & 0xb) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.P(-1744918810, contentChanged, -1,
                                    "com.sylavel.comments.component.ReportIssueDialog.<anonymous> (ReportIssueDialog.kt:46)");
                        }
                        // The surface receives the 16 corner value through c0.g_2.c and the theme
                        // colour a(). A fresh IssueDialogBody, keyed 1406116545 like its own trace
                        // call, captures the current state and callback.
                        n2_2.a(null, c0.g_2.c(a3.h_2.h(16)), y0_2.a.a(contentComposer, y0_2.b).a(), 0L, 0.0F, 0.0F, null,
                                z0.d_2.e(1406116545, true, new IssueDialogBody(currentDialogState, selectedIssueCallback), contentComposer, 54), contentComposer, 12582912, 121);
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.O();
                        }
                    }
                }

                DialogContent() {
                    super(2);
                }
            }
            // The cached dismiss lambda and the wrapped content are passed to the window-package
            // call.
            androidx.compose.ui.window.a_2.a(onDismissRequest, null, z0.d_2.e(-1744918810, true, new DialogContent(), restartComposer, 54), restartComposer, 384, 2);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Registers a restart that calls drawReportIssueDialog again with the captured state and
        // callback.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            final class RecomposeReportIssueDialog extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    ReportIssueComposables.drawReportIssueDialog(currentDialogState, selectedIssueCallback, nextComposer, i2_2.a(changed | 1));
                }

                RecomposeReportIssueDialog() {
                    super(2);
                }
            }
            scope.a(new RecomposeReportIssueDialog());
        }
    }

    /**
     * Public wrapper with no logic of its own. IssueDialogBody and the header's restart lambda
     * reach the private drawHeaderView through it.
     */
    public static final void showHeaderView(p1_2 dialogState, androidx.compose.runtime.k_2 composer, int changed) {
        ReportIssueComposables.drawHeaderView(dialogState, composer, changed);
    }

    /**
     * Public wrapper with no logic of its own. IssueDialogBody and the restart lambda reach the
     * private drawIssueSelectionView through it.
     */
    public static final void showIssueSelectionView(p1_2 dialogState, Function1 onIssueSelected, androidx.compose.runtime.k_2 composer, int changed) {
        ReportIssueComposables.drawIssueSelectionView(dialogState, onIssueSelected, composer, changed);
    }
}
