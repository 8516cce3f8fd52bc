/*
 * One-argument lambda that null-checks a FlagActionItemType and returns Unit;
 * ReportIssueDialogContentLambda passes its instance to drawReportIssueDialog.
 */
package app.comments.component;

import kotlin.Unit;

import flag.FlagActionItemType;

final class ReportIssueNoopLambda extends kotlin.jvm.internal.Lambda implements q20.l_2 {
    public static final ReportIssueNoopLambda instance = new ReportIssueNoopLambda();

    ReportIssueNoopLambda() {
        super(1);
    }

    /**
     * The chosen type goes to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and is otherwise ignored.
     */
    public final void invoke(FlagActionItemType it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        // An argument of another type throws ClassCastException; null throws NullPointerException
        // in the typed invoke.
        invoke((FlagActionItemType) o);
        return Unit.INSTANCE;
    }
}
