/*
 * Composes the report flow's reason chooser: reportCommentDialog hands
 * androidx.compose.ui.window.a_2.a a dismiss callback and content wrapping ReportContent, while
 * selectionView picks the username or comment list of rows from selectedFlagActionItemType. Each
 * row, drawn by ReportIssueComposables.drawIssueChooserRow, writes its FlagReason into the shared
 * selected-reason holder and then calls commentSubmitEnable with true. The dismiss callback and
 * headerView's close icon both write false into the dialog-state holder. Every function follows
 * one order: build dirty bits from changed, skip or emit its content, then register a restart
 * lambda that calls it again with the same arguments.
 */
package app.comments.component;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.u2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import flag.FlagActionItemType;
import flag.FlagReason;

import n2.r0_2;

import o0.n2_2;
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

/**
 * All members are static and reached through the class name; being abstract, the class cannot
 * itself be instantiated.
 */
public abstract class ReportCommentDialog {
    /**
     * currentDialogState is the holder HideDialog sets to false, while selectedFlagActionItemType
     * and postFlagAction pass straight through to ReportContent. changed carries per-parameter
     * flags in the groups masked by 14, 112 and 896, one per parameter in order, plus the value 1.
     */
    public static final void reportCommentDialog(final FlagActionItemType selectedFlagActionItemType, final p1_2 currentDialogState, final Function2 postFlagAction, androidx.compose.runtime.k_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(currentDialogState, "currentDialogState");
        Intrinsics.checkNotNullParameter(postFlagAction, "postFlagAction");
        // All composition here uses the composer from parentComposer.j(4187543); 4187543 is also
        // the key given to the trace call below.
        androidx.compose.runtime.k_2 composer = parentComposer.j(4187543);
        int dirty = changed;
        // When the caller left the first group empty (changed & 14 == 0), composer.W decides: true
        // adds 4, false adds 2. Example: changed 0 and W false gives dirty 2; a caller that
        // already set 4 skips the call.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(selectedFlagActionItemType) ? 4 : 2);
        }

        // Same rule for currentDialogState in the 112 group, adding 32 or 16; stateChanged below
        // tests for exactly 32.
        if ((changed & 112) == 0) {
            dirty |= composer.W(currentDialogState) ? 32 : 16;
        }

        // postFlagAction uses composer.G instead of composer.W and fills the 896 group with 256 or
        // 128.
        if ((changed & 896) == 0) {
            dirty |= composer.G(postFlagAction) ? 256 : 128;
        }

        // Skips only when dirty & 731 equals 146 (2 + 16 + 128) and composer.k() is true: value 1
        // clear, each group holding its low value and not its top value. Example: dirty 146 skips;
        // dirty 148, where W returned true for the first argument, gives 144 and composes.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(4187543, dirty, -1, "com.sylavel.comments.component.ReportCommentDialog (ReportCommentDialog.kt:48)");
            }

            // composer.X(-1649681712) and the composer.R() after the cast bracket the lookup of
            // the stored dismiss callback.
            composer.X(-1649681712);
            // True only when currentDialogState's group is 32, either from composer.W returning
            // true or from the caller passing 32.
            boolean stateChanged = (dirty & 112) == 32;
            Object rememberedDismiss = composer.E();
            // A new HideDialog is built and stored with composer.u when that flag is set or the
            // stored object equals the k_2.a.a() marker; otherwise the earlier instance is reused,
            // so onDismissRequest keeps its identity across passes.
            if (stateChanged || rememberedDismiss == androidx.compose.runtime.k_2.a.a()) {
                // Dismiss action whose only effect is writing Boolean.FALSE into the captured
                // currentDialogState, which is why a new state holder forces a rebuild above.
                final class HideDialog extends Lambda implements Function0 {
                    HideDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        currentDialogState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                }
                rememberedDismiss = new HideDialog();
                composer.u(rememberedDismiss);
            }

            final Function0 onDismissRequest = (Function0) rememberedDismiss;
            composer.R();
            // Content passed to the window call; a new instance is created on every pass and
            // captures all three arguments of reportCommentDialog for ReportContent.
            final class DialogContent extends Lambda implements Function2 {
                DialogContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object contentComposer, Object contentChanged) {
                    invoke((androidx.compose.runtime.k_2) contentComposer, ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 contentComposer, int contentChanged) {
                    // Same skip test as ReasonField: contentChanged & 11 must equal 2 and
                    // contentComposer.k() must be true; 2 or 6 qualify, 3 does not.
                    if ((contentChanged & 11) == 2 && contentComposer.k()) {
                        contentComposer.N();
                    } else {
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.P(-3749664, contentChanged, -1, "com.sylavel.comments.component.ReportCommentDialog.<anonymous> (ReportCommentDialog.kt:51)");
                        }

                        // Wraps ReportContent in n2_2.a with shape c0.g_2.c(a3.h_2.h(16)) and the
                        // theme color from y0_2.a; z0.d_2.e holds it under key 375432869, and a
                        // fresh ReportContent carrying currentDialogState,
                        // selectedFlagActionItemType and postFlagAction is built each time this
                        // lambda runs.
                        n2_2.a(null, c0.g_2.c(a3.h_2.h(16)), y0_2.a.a(contentComposer, y0_2.b).a(), 0L, 0.0F, 0.0F, null, z0.d_2.e(375432869, true, new ReportContent(currentDialogState, selectedFlagActionItemType, postFlagAction), contentComposer, 54), contentComposer, 12582912, 121);
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.O();
                        }

                    }
                }
            }

            // The remembered onDismissRequest goes first; DialogContent is wrapped by z0.d_2.e
            // under -3749664, the same key its trace call uses.
            androidx.compose.ui.window.a_2.a(onDismissRequest, null, z0.d_2.e(-3749664, true, new DialogContent(), composer, 54), composer, 384, 2);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }

        // Runs whether or not the body was skipped; when composer.m() returns null no restart
        // lambda is registered.
        u2_2 scope = composer.m();
        if (scope != null) {
            // Calls reportCommentDialog again with the captured arguments and the composer it is
            // given; restartChanged is not used.
            final class RestartDialog extends Lambda implements Function2 {
                RestartDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((androidx.compose.runtime.k_2) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
                    // Uses the original changed, not dirty, with value 1 forced on before i2_2.a;
                    // changed 0 becomes 1, changed 6 becomes 7.
                    reportCommentDialog(selectedFlagActionItemType, currentDialogState, postFlagAction, restartComposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RestartDialog());
        }

    }

    /**
     * Draws four comment rows in order: offensive, spam, disagree, other. Each row reads
     * selectedReason to decide whether it is selected and writes to it when tapped, then calls
     * commentSubmitEnable with true, so any tap enables submit. Flag groups: 14 for
     * selectedReason, 112 for commentSubmitEnable.
     */
    public static final void reportCommentOptionView(final p1_2 selectedReason, final Function1 commentSubmitEnable, androidx.compose.runtime.k_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        // Composer keyed by 927545729, the same key as this function's trace call.
        androidx.compose.runtime.k_2 composer = parentComposer.j(927545729);
        int dirty = changed;
        // An empty caller group for selectedReason is filled with 4 or 2 from composer.W;
        // commentSubmitEnable below uses composer.G and 32 or 16.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(selectedReason) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            dirty |= composer.G(commentSubmitEnable) ? 32 : 16;
        }

        // 91 is 1 + 2 + 8 + 16 + 64 and 18 is 2 + 16, so skipping needs value 1 clear, both low
        // values set, 8 and 64 clear, and composer.k() true. Example: dirty 18 skips, dirty 20
        // gives 16 and composes.
        if ((dirty & 91) == 18 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(927545729, dirty, -1, "com.sylavel.comments.component.ReportCommentOptionView (ReportCommentDialog.kt:237)");
            }

            // Labels are read through i2.h_2.a on each pass and are not remembered.
            String offensiveLabel = i2.h_2.a(R.string.report_offensive, composer, 0);
            // == compares with the exact FlagReason constant; if the holder is null or holds a
            // username reason, none of the four rows is selected.
            boolean offensiveSelected = selectedReason.getValue() == FlagReason.COMMENT_OFFENSIVE;
            composer.X(-127119501);
            // Computed once and shared by all four lookups: a new selectedReason (4) or a new
            // commentSubmitEnable (32) rebuilds every row's click handler together.
            boolean reasonChanged = (dirty & 14) == 4;
            boolean callbackChanged = (dirty & 112) == 32;
            Object offensiveClick = composer.E();
            // Rebuild when either captured argument is flagged or the stored object equals the
            // k_2.a.a() marker; otherwise the handler from composer.E() is reused.
            if (reasonChanged || callbackChanged || offensiveClick == androidx.compose.runtime.k_2.a.a()) {
                // Stores COMMENT_OFFENSIVE before calling commentSubmitEnable(true), so the reason
                // is already set when submit is enabled.
                final class SelectCommentOffensive extends Lambda implements Function0 {
                    SelectCommentOffensive() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.COMMENT_OFFENSIVE);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                offensiveClick = new SelectCommentOffensive();
                composer.u(offensiveClick);
            }

            composer.R();
            // Each row gets its label, its selected flag and its remembered click handler, with 0
            // passed as its changed value.
            ReportIssueComposables.drawIssueChooserRow(offensiveLabel, offensiveSelected, (Function0) offensiveClick, composer, 0);
            String spamLabel = i2.h_2.a(R.string.report_spam, composer, 0);
            boolean spamSelected = selectedReason.getValue() == FlagReason.COMMENT_SPAM;
            // Each row's lookup has its own composer.X key, here -127110578, matched by one
            // composer.R() before the row is drawn.
            composer.X(-127110578);
            Object spamClick = composer.E();
            if (reasonChanged || callbackChanged || spamClick == androidx.compose.runtime.k_2.a.a()) {
                // Same pattern with COMMENT_SPAM: write the reason, then enable submit.
                final class SelectCommentSpam extends Lambda implements Function0 {
                    SelectCommentSpam() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.COMMENT_SPAM);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                spamClick = new SelectCommentSpam();
                composer.u(spamClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(spamLabel, spamSelected, (Function0) spamClick, composer, 0);
            String disagreeLabel = i2.h_2.a(R.string.report_disagree, composer, 0);
            // The disagree row maps to FlagReason.COMMENT_DO_NOT_AGREE.
            boolean disagreeSelected = selectedReason.getValue() == FlagReason.COMMENT_DO_NOT_AGREE;
            composer.X(-127101386);
            Object disagreeClick = composer.E();
            if (reasonChanged || callbackChanged || disagreeClick == androidx.compose.runtime.k_2.a.a()) {
                // Writes COMMENT_DO_NOT_AGREE, then enables submit.
                final class SelectCommentDisagree extends Lambda implements Function0 {
                    SelectCommentDisagree() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.COMMENT_DO_NOT_AGREE);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                disagreeClick = new SelectCommentDisagree();
                composer.u(disagreeClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(disagreeLabel, disagreeSelected, (Function0) disagreeClick, composer, 0);
            // report_other is also the username list's last label, but here it maps to
            // COMMENT_OTHER.
            String otherLabel = i2.h_2.a(R.string.report_other, composer, 0);
            boolean otherSelected = selectedReason.getValue() == FlagReason.COMMENT_OTHER;
            composer.X(-127092273);
            Object otherClick = composer.E();
            if (reasonChanged || callbackChanged || otherClick == androidx.compose.runtime.k_2.a.a()) {
                // Writes COMMENT_OTHER, then enables submit.
                final class SelectCommentOther extends Lambda implements Function0 {
                    SelectCommentOther() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.COMMENT_OTHER);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                otherClick = new SelectCommentOther();
                composer.u(otherClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(otherLabel, otherSelected, (Function0) otherClick, composer, 0);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }

        // Restart registration as in reportCommentDialog; nothing is registered when composer.m()
        // returns null.
        u2_2 scope = composer.m();
        if (scope != null) {
            final class RestartCommentOptions extends Lambda implements Function2 {
                RestartCommentOptions() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((androidx.compose.runtime.k_2) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
                    // Original changed with value 1 set, e.g. 0 becomes 1, before i2_2.a.
                    reportCommentOptionView(selectedReason, commentSubmitEnable, restartComposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RestartCommentOptions());
        }

    }

    /**
     * Username counterpart of reportCommentOptionView with five rows: offensive, dislike,
     * impersonating, spam and other. It uses the same argument layout, the same 14 and 112 flag
     * groups and the same tap order: write the reason, then call commentSubmitEnable with true.
     */
    public static final void reportUserNameOptionView(final p1_2 selectedReason, final Function1 commentSubmitEnable, androidx.compose.runtime.k_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(selectedReason, "selectedReason");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        // Keyed by 144339740, matching its trace call.
        androidx.compose.runtime.k_2 composer = parentComposer.j(144339740);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(selectedReason) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            dirty |= composer.G(commentSubmitEnable) ? 32 : 16;
        }

        // Same 91/18 test as the comment list; dirty 18 with composer.k() true skips.
        if ((dirty & 91) == 18 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(144339740, dirty, -1, "com.sylavel.comments.component.ReportUserNameOptionView (ReportCommentDialog.kt:197)");
            }

            String offensiveLabel = i2.h_2.a(R.string.report_username_offensive, composer, 0);
            // Only the five USERNAME_ constants below select a row; a comment reason or null
            // leaves all five unselected.
            boolean offensiveSelected = selectedReason.getValue() == FlagReason.USERNAME_OFFENSIVE;
            composer.X(1922023745);
            // Shared by all five lookups, as in the comment list.
            boolean reasonChanged = (dirty & 14) == 4;
            boolean callbackChanged = (dirty & 112) == 32;
            Object offensiveClick = composer.E();
            if (reasonChanged || callbackChanged || offensiveClick == androidx.compose.runtime.k_2.a.a()) {
                // Writes USERNAME_OFFENSIVE, then enables submit.
                final class SelectUserNameOffensive extends Lambda implements Function0 {
                    SelectUserNameOffensive() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.USERNAME_OFFENSIVE);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                offensiveClick = new SelectUserNameOffensive();
                composer.u(offensiveClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(offensiveLabel, offensiveSelected, (Function0) offensiveClick, composer, 0);
            // Label from report_username_disagree, but the value stored is USERNAME_NOLIKE.
            String dislikeLabel = i2.h_2.a(R.string.report_username_disagree, composer, 0);
            boolean dislikeSelected = selectedReason.getValue() == FlagReason.USERNAME_NOLIKE;
            composer.X(1922033214);
            Object dislikeClick = composer.E();
            if (reasonChanged || callbackChanged || dislikeClick == androidx.compose.runtime.k_2.a.a()) {
                final class SelectUserNameDislike extends Lambda implements Function0 {
                    SelectUserNameDislike() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.USERNAME_NOLIKE);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                dislikeClick = new SelectUserNameDislike();
                composer.u(dislikeClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(dislikeLabel, dislikeSelected, (Function0) dislikeClick, composer, 0);
            String impersonatingLabel = i2.h_2.a(R.string.report_username_impersonating, composer, 0);
            boolean impersonatingSelected = selectedReason.getValue() == FlagReason.USERNAME_IMPERSONATING;
            composer.X(1922043013);
            Object impersonatingClick = composer.E();
            if (reasonChanged || callbackChanged || impersonatingClick == androidx.compose.runtime.k_2.a.a()) {
                // Writes USERNAME_IMPERSONATING, then enables submit.
                final class SelectUserNameImpersonating extends Lambda implements Function0 {
                    SelectUserNameImpersonating() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.USERNAME_IMPERSONATING);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                impersonatingClick = new SelectUserNameImpersonating();
                composer.u(impersonatingClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(impersonatingLabel, impersonatingSelected, (Function0) impersonatingClick, composer, 0);
            // Spam and other labels reuse report_spam and report_other from the comment list; only
            // the FlagReason constants differ.
            String spamLabel = i2.h_2.a(R.string.report_spam, composer, 0);
            boolean spamSelected = selectedReason.getValue() == FlagReason.USERNAME_SPAM;
            composer.X(1922052156);
            Object spamClick = composer.E();
            if (reasonChanged || callbackChanged || spamClick == androidx.compose.runtime.k_2.a.a()) {
                final class SelectUserNameSpam extends Lambda implements Function0 {
                    SelectUserNameSpam() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.USERNAME_SPAM);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                spamClick = new SelectUserNameSpam();
                composer.u(spamClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(spamLabel, spamSelected, (Function0) spamClick, composer, 0);
            String otherLabel = i2.h_2.a(R.string.report_other, composer, 0);
            boolean otherSelected = selectedReason.getValue() == FlagReason.USERNAME_OTHER;
            composer.X(1922061085);
            Object otherClick = composer.E();
            if (reasonChanged || callbackChanged || otherClick == androidx.compose.runtime.k_2.a.a()) {
                // Writes USERNAME_OTHER, then enables submit.
                final class SelectUserNameOther extends Lambda implements Function0 {
                    SelectUserNameOther() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        selectedReason.setValue(FlagReason.USERNAME_OTHER);
                        commentSubmitEnable.invoke(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }
                }
                otherClick = new SelectUserNameOther();
                composer.u(otherClick);
            }

            composer.R();
            ReportIssueComposables.drawIssueChooserRow(otherLabel, otherSelected, (Function0) otherClick, composer, 0);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }

        // Restart registration; skipped when composer.m() returns null.
        u2_2 scope = composer.m();
        if (scope != null) {
            final class RestartUserNameOptions extends Lambda implements Function2 {
                RestartUserNameOptions() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((androidx.compose.runtime.k_2) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
                    reportUserNameOptionView(selectedReason, commentSubmitEnable, restartComposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RestartUserNameOptions());
        }

    }

    /**
     * Emits a layout node from w.h_2.a's measure policy and places one reason list inside it,
     * chosen by selectedFlagActionItemType. commentSubmitEnable and selectedFlagReason are handed
     * to that list; their order differs from the list's parameters, so the flags are remapped
     * below.
     */
    public static final void selectionView(final FlagActionItemType selectedFlagActionItemType, final Function1 commentSubmitEnable, final p1_2 selectedFlagReason, androidx.compose.runtime.k_2 parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(selectedFlagActionItemType, "selectedFlagActionItemType");
        Intrinsics.checkNotNullParameter(commentSubmitEnable, "commentSubmitEnable");
        Intrinsics.checkNotNullParameter(selectedFlagReason, "selectedFlagReason");
        // Keyed by 549273620, matching the trace call.
        androidx.compose.runtime.k_2 composer = parentComposer.j(549273620);
        int dirty = changed;
        // Groups: 14 for selectedFlagActionItemType (composer.W), 112 for commentSubmitEnable
        // (composer.G), 896 for selectedFlagReason (composer.W).
        if ((changed & 14) == 0) {
            dirty = changed | (composer.W(selectedFlagActionItemType) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            dirty |= composer.G(commentSubmitEnable) ? 32 : 16;
        }

        if ((changed & 896) == 0) {
            dirty |= composer.W(selectedFlagReason) ? 256 : 128;
        }

        // Same 731/146 rule as reportCommentDialog; dirty 146 with composer.k() true skips.
        if ((dirty & 731) == 146 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(549273620, dirty, -1, "com.sylavel.comments.component.SelectionView (ReportCommentDialog.kt:178)");
            }

            androidx.compose.ui.e_2 columnModifier = b0.a_2.a(androidx.compose.foundation.layout.t_2.h(androidx.compose.ui.e_2.a_5, 0.0F, 1, null));
            f0_2 measurePolicy = w.h_2.a(w.c_2.a.f(), e1.e_2.a.k(), composer, 6);
            int compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
            androidx.compose.runtime.x_2 localMap = composer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(composer, columnModifier);
            d2.g_2.a_2 node = d2.g_2.k3;
            Function0 factory = node.a();
            if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }

            // Children are emitted between composer.J() here and composer.w() at the end of this
            // branch; composer.z(factory) or composer.t() runs depending on composer.h().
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
            // The hash is stored and applied through node.b() only when updater.h() is true or the
            // stored value differs.
            if (updater.h() || !Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }

            e4_2.c(updater, materializedModifier, node.f());
            w.k_2 columnScope = w.k_2.a;
            // Only REPORT_USER_NAME selects the username list; every other FlagActionItemType
            // value falls to the comment list.
            if (selectedFlagActionItemType == FlagActionItemType.REPORT_USER_NAME) {
                // The two branches use different keys, 420396928 and 420491137, each closed by
                // composer.R().
                composer.X(420396928);
                // Remaps flags for (selectedReason, commentSubmitEnable): dirty >> 6 & 14 moves
                // selectedFlagReason's 896 group into the 14 slot, and dirty & 112 keeps
                // commentSubmitEnable's group. Example: dirty 288 (256 + 32) gives 4 | 32 = 36.
                reportUserNameOptionView(selectedFlagReason, commentSubmitEnable, composer, dirty >> 6 & 14 | (dirty & 112));
                composer.R();
            } else {
                composer.X(420491137);
                // Same remap for the comment list.
                reportCommentOptionView(selectedFlagReason, commentSubmitEnable, composer, dirty >> 6 & 14 | (dirty & 112));
                composer.R();
            }

            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }

        u2_2 scope = composer.m();
        if (scope != null) {
            final class RestartSelection extends Lambda implements Function2 {
                RestartSelection() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((androidx.compose.runtime.k_2) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
                    // Restart passes the original changed with value 1 set.
                    selectionView(selectedFlagActionItemType, commentSubmitEnable, selectedFlagReason, restartComposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RestartSelection());
        }

    }

    /**
     * Title row with a close icon: the title text and the icon are emitted between composer.J()
     * and composer.w(), and tapping the icon writes false into showDialog; outside callers reach
     * it through callHeaderView.
     */
    private static final void headerView(final p1_2 showDialog, androidx.compose.runtime.k_2 parentComposer, final int changed) {
        // Keyed by 1611508599, matching its trace call.
        androidx.compose.runtime.k_2 composer = parentComposer.j(1611508599);
        int dirty = changed;
        if ((changed & 14) == 0) {
            // Only one argument, so only the 14 group is filled, with 4 or 2 from composer.W.
            dirty = changed | (composer.W(showDialog) ? 4 : 2);
        }

        // 11 is 1 + 2 + 8; skipping needs dirty & 11 == 2 and composer.k() true. Example: dirty 2
        // skips, dirty 4 gives 0 and composes.
        if ((dirty & 11) == 2 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(1611508599, dirty, -1, "com.sylavel.comments.component.HeaderView (ReportCommentDialog.kt:269)");
            }

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null);
            f0_2 measurePolicy = k0_2.b(w.c_2.a.e(), e1.e_2.a.i(), composer, 54);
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
            if (updater.h() || !Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
                updater.u(compositeKeyHash);
                updater.x(compositeKeyHash, setCompositeKeyHash);
            }

            e4_2.c(updater, materializedModifier, node.f());
            n0_2 rowScope = n0_2.a;
            // Title text from text_help_us_understand, size a3.w_2.g(18), weight r2.a0_2.e.a() and
            // the font family from the CommentsThemeColors found through
            // composer.o(CommentsThemeProvider.localThemeColors()).
            String title = i2.h_2.a(R.string.text_help_us_understand, composer, 0);
            long fontSize = a3.w_2.g(18);
            r2.k_2 fontFamily = ((CommentsThemeColors) composer.o(CommentsThemeProvider.localThemeColors())).getFontFamily();
            r2.a0_2 fontWeight = r2.a0_2.e.a();
            // The style object is rebuilt on each pass with those three values; every other style
            // argument is null or zero.
            CommentsText.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new r0_2(0L, fontSize, fontWeight, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L,
                    null, null, null, 0, 0, null, 16777177, null), composer, 0, 0, 65534);
            r1.d_2 closeIcon = l0.b_2.a(k0.a_2.a_3.a);
            long iconTint = y0_2.a.a(composer, y0_2.b).s();
            // iconSize feeds both t_2.v and t_2.i, so the icon modifier uses 16 for each.
            float iconSize = 16;
            androidx.compose.ui.e_2 iconModifier = androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.v(modifierCompanion,
                    a3.h_2.h(iconSize)), a3.h_2.h(iconSize));
            composer.X(1600706076);
            // The close handler is rebuilt only when showDialog's group equals 4 or the stored
            // object is the k_2.a.a() marker.
            boolean stateChanged = (dirty & 14) == 4;
            Object rememberedClose = composer.E();
            if (stateChanged || rememberedClose == androidx.compose.runtime.k_2.a.a()) {
                // Writes Boolean.FALSE into showDialog, the same effect HideDialog has on its
                // holder.
                final class CloseDialog extends Lambda implements Function0 {
                    CloseDialog() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        showDialog.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }
                }

                rememberedClose = new CloseDialog();
                composer.u(rememberedClose);
            }

            Function0 onClose = (Function0) rememberedClose;
            composer.R();
            // onClose is attached to the icon modifier through androidx.compose.foundation.d_2.f;
            // the tint comes from y0_2.a.a(...).s().
            w0_2.b(closeIcon, null, androidx.compose.foundation.d_2.f(iconModifier, false, null, null, onClose, 7, null), iconTint, composer, 48, 0);
            composer.w();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }

        }

        u2_2 scope = composer.m();
        if (scope != null) {
            final class RestartHeader extends Lambda implements Function2 {
                RestartHeader() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((androidx.compose.runtime.k_2) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
                    // Restart re-enters through callHeaderView, which forwards directly to
                    // headerView.
                    callHeaderView(showDialog, restartComposer, i2_2.a(changed | 1));
                }
            }
            scope.a(new RestartHeader());
        }

    }

    // Gives the dialog content access to the private header view
    public static final void callHeaderView(p1_2 showDialog, androidx.compose.runtime.k_2 composer, int changed) {
        // Passes all three arguments unchanged, so changed keeps its flag layout for headerView.
        headerView(showDialog, composer, changed);
    }
}
