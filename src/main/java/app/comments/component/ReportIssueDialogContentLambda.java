/*
 * Shared lambda that stores one p1_2 state in a $composer slot and passes it with a callback that
 * does nothing to ReportIssueComposables.drawReportIssueDialog. ReportIssueDialogSingletons stores
 * it as lambda2 under key -507807425.
 */
package app.comments.component;

import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.p3_2;

import kotlin.Unit;

final class ReportIssueDialogContentLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReportIssueDialogContentLambda instance = new ReportIssueDialogContentLambda();

    ReportIssueDialogContentLambda() {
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
            androidx.compose.runtime.n_2.P(-507807425, $changed, -0x1, "com.sylavel.comments.component.ComposableSingletons$ReportIssueDialogKt.lambda-2.<anonymous> (ReportIssueDialog.kt:185)");
        }

        // X(1092654604) opens a group that R() closes; the E() read and the u() write must happen
        // inside it.
        $composer.X(1092654604);
        // A new state starting at Boolean.TRUE is built only when E() returns the k_2.a.a()
        // marker; later calls reuse the stored one.
        Object objbef = $composer.E();

        // Remember the dialog's visible state across recompositions.
        if (objbef == androidx.compose.runtime.k_2.a.a()) {
            objbef = p3_2.i(Boolean.TRUE, null, 0x2, null);
            $composer.u(objbef);
        }

        p1_2 baseEl = (p1_2) objbef;
        $composer.R();
        // 54 is passed unchanged; ReportIssueNoopLambda ignores any FlagActionItemType it is
        // given.
        ReportIssueComposables.drawReportIssueDialog(baseEl, ReportIssueNoopLambda.instance, $composer, 54);
        if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();

        }
    }
}
