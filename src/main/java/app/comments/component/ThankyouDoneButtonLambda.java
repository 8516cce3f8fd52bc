/*
 * Shared three-argument lambda that emits the R.string.text_done label through CommentsText.Text,
 * with the theme font family, size a3.w_2.g(16) and a y2.j_2 value. ThankyouDialogSingletons
 * exposes it as lambda1 under key -374128949.
 */
package app.comments.component;

import kotlin.Unit;

import com.sylavel.comments.R;

import featured.CommentsText;

import theme.CommentsThemeColors;
import theme.CommentsThemeProvider;

import w.m0_2;

final class ThankyouDoneButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final ThankyouDoneButtonLambda instance = new ThankyouDoneButtonLambda();

    ThankyouDoneButtonLambda() {
        super(3);
    }

    public final void invoke(m0_2 Holder, androidx.compose.runtime.k_2 $composer, int $changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(Holder, "$this$FilledButton");
        // With mask 0x51, only exactly 0x10 together with a true k() returns early; $changed 0x30
        // masks to 0x10 and may skip.
        if (($changed & 0x51) == 0x10 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-374128949, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-1.<anonymous> (ThankyouDialog.kt:69)");

        }
        String topSplit = i2.h_2.a(R.string.text_done, $composer, 0x0);
        r2.k_2 baseEl = ((CommentsThemeColors) $composer.o(CommentsThemeProvider.localThemeColors())).fontFamily();
        int splitPoint = r2.v_2.b.b();
        r2.a0_2 fontBind = r2.a0_2.e.a();
        long lmtSpace = a3.w_2.g(0x10);
        // spacCs comes from y2.j_2.b.a() and is passed through y2.j_2.h into the tenth Text slot.
        int spacCs = y2.j_2.b
                .a();
        // The tenth argument is not null here, unlike in ReportCommentButtonTextLambda, and the
        // last int, 130438, is 512 lower than the 130950 used there; 199680 and 0 match it.
        CommentsText.Text(topSplit, null, 0L, lmtSpace, r2.v_2.c(splitPoint), fontBind, baseEl, 0L, null, y2.j_2.h(spacCs), 0L, 0, false, 0, 0, null, null, $composer, 199680, 0, 130438);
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
