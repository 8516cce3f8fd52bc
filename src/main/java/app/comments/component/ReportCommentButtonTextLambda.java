/*
 * Shared three-argument lambda that emits the R.string.text_report label through
 * CommentsText.Text, with the theme font family and size a3.w_2.g(16).
 * ReportCommentDialogSingletons exposes it as lambda1 under key 1376077619.
 */
package app.comments.component;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.m0_2;

final class ReportCommentButtonTextLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final ReportCommentButtonTextLambda instance = new ReportCommentButtonTextLambda();

    ReportCommentButtonTextLambda() {
        super(3);
    }

    public final void invoke(m0_2 Holder, androidx.compose.runtime.k_2 $composer, int $changed) {
        // Holder is only null-checked and never used afterwards.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Holder, "$this$FilledButton");
        // Masking with 0x51 keeps bits 0, 4 and 6. The early return needs exactly 0x10 and a true
        // k(): $changed 0x12 masks to 0x10 and may skip, while 0x11 masks to 0x11 and always
        // renders.
        if (($changed & 0x51) == 0x10 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1376077619, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt.lambda-1.<anonymous> (ReportCommentDialog.kt:141)");
        }
        String adText = i2.h_2.a(R.string.text_report, $composer, 0x0);
        r2.k_2 botUsw = ((CommentsThemeColors) $composer.o(CommentsThemeProvider.localThemeColors())).fontFamily();
        int optAll = r2.v_2.b.b();
        r2.a0_2 screenC = r2.a0_2.e.a();
        long lWord = a3.w_2.g(0x10);
        // The modifier is null and the colour is 0L; r2.v_2.c(optAll), screenC and botUsw fill the
        // fifth to seventh slots, and 199680, 0 and 130950 are passed unchanged.
        CommentsText.Text(adText, null, 0L, lWord, r2.v_2.c(optAll), screenC, botUsw, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130950);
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
