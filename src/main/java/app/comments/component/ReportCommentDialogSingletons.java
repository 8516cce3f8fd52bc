package app.comments.component;

import q20.p_2;
import q20.q_2;

/**
 * Holds the composable lambdas of the report comment dialog that are created only once.
 */
public final class ReportCommentDialogSingletons {
    public static final ReportCommentDialogSingletons INSTANCE = new ReportCommentDialogSingletons();
    public static q_2 lambda1 = z0.d_2.c(1376077619, false, ReportCommentButtonTextLambda.instance);
    public static p_2 lambda2 = z0.d_2.c(481501516, false, ReportCommentDialogContentLambda.instance);
    /**
     * lambda3 reads lambda2 through getLambda2 when drawn, so lambda2 must stay assigned. It is
     * set just before lambda3 during class loading.
     */
    public static p_2 lambda3 = z0.d_2.c(996933617, false, ReportCommentDialogButtonLambda.instance);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
