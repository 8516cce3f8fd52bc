/*
 * Two-argument lambda that null-checks a String and a FlagReason and returns Unit.
 * ReportCommentDialogContentLambda hands its instance to reportCommentDialog.
 */
package app.comments.component;

import kotlin.Unit;

import flag.FlagReason;

final class ReportCommentNoopLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final ReportCommentNoopLambda instance = new ReportCommentNoopLambda();

    ReportCommentNoopLambda() {
        super(2);
    }

    /**
     * The string and the FlagReason are passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and otherwise ignored.
     */
    public final void invoke(String s1, FlagReason f1) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s1, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f1, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Arguments of the wrong type fail here with ClassCastException; nulls fail in the typed
        // invoke with NullPointerException.
        invoke((String) o, (FlagReason) o1);
        return Unit.INSTANCE;
    }
}
