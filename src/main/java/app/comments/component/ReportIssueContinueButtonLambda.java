/*
 * Shared three-argument lambda that emits the R.string.text_continue label with CommentsText.Text.
 * The colour comes from CommentsThemeColors.buttonTextColor and the font family from the same
 * theme lookup. ReportIssueDialogSingletons exposes it as lambda1 under key 1540965038.
 */
package app.comments.component;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.m0_2;

final class ReportIssueContinueButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final ReportIssueContinueButtonLambda instance = new ReportIssueContinueButtonLambda();

    ReportIssueContinueButtonLambda() {
        super(3);
    }

    public final void invoke(m0_2 Holder, androidx.compose.runtime.k_2 $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Holder, "$this$FilledButton");
        // Same 0x51 test: $changed 0x50 masks to 0x50 and renders, while 0x10 returns early if k()
        // is true.
        if (($changed & 0x51) == 0x10 && $composer.k()) {
            $composer.N();
            return;
        }

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1540965038, $changed, -0x1, "com.sylavel.comments.component.ComposableSingletons$ReportIssueDialogKt.lambda-1.<anonymous> (ReportIssueDialog.kt:100)");
        }

        String topCont = i2.h_2.a(R.string.text_continue, $composer, 0x0);
        // $composer.o(localThemeColors()) is read twice, here for the font family and inside the
        // Text call for buttonTextColor($composer, 0x8).
        r2.k_2 cntBot = ((CommentsThemeColors) $composer
                        .o(CommentsThemeProvider.localThemeColors()))
                .fontFamily();

        int rizPrim = r2.v_2.b.b();
        r2.a0_2 fontBind = r2.a0_2.e.a();
        long lmtSpace = a3.w_2.g(0x10);

        // Unlike ReportCommentButtonTextLambda, which passes 0L, the third argument is a theme
        // colour; the last int, 130946, is 4 lower than the 130950 used there.
        CommentsText.Text(
                topCont,
                null,
                ((CommentsThemeColors) $composer.o(CommentsThemeProvider.localThemeColors()))
                        .buttonTextColor($composer, 0x8),
                lmtSpace,
                r2.v_2.c(rizPrim),
                fontBind,
                cntBot,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                $composer,
                199680,
                0x0,
                130946
        );

        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((m0_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
