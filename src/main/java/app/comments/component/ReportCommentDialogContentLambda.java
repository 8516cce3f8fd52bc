/*
 * Shared lambda that keeps one p1_2 state object in a $composer slot across calls. It passes that
 * state, FlagActionItemType.REPORT_COMMENT and a callback that does nothing to
 * ReportCommentDialog.reportCommentDialog.
 */
package app.comments.component;

import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import kotlin.Unit;

import flag.FlagActionItemType;

final class ReportCommentDialogContentLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReportCommentDialogContentLambda instance = new ReportCommentDialogContentLambda();

    ReportCommentDialogContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
        if ((($changed & 0xb) ^ 0x2) == 0x0 && $composer.k()) {
            $composer.N();
            return;
        }
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(481501516, $changed, -0x1,
                    "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt.lambda-2.<anonymous> (ReportCommentDialog.kt:300)");

        }
        // X(-203363770) opens a group that R() closes after the state is stored; the E() read and
        // the u() write must stay between them.
        $composer.X(-203363770);
        // E() yields the stored object, or the k_2.a.a() marker on the first pass. Only the marker
        // case creates a new state, which starts at Boolean.TRUE and is saved with u().
        Object objErr = $composer.E();

        // Remember the dialog's visible state across recompositions.
        if (objErr == androidx.compose.runtime.k_2.a.a()) {
            objErr = p3_2.i(Boolean.TRUE, null, 0x2, null);
            $composer.u(objErr);
        }

        p1_2 mutPrim = (p1_2) objErr;
        $composer.R();
        // 0x1b6 is passed unchanged; ReportCommentNoopLambda discards any string and FlagReason
        // the dialog sends.
        ReportCommentDialog.reportCommentDialog(FlagActionItemType.REPORT_COMMENT, mutPrim, ReportCommentNoopLambda.instance, $composer, 0x1b6);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
