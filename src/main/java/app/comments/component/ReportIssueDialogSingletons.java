package app.comments.component;

import q20.p_2;
import q20.q_2;

/**
 * Holds the composable lambdas of the report issue dialog that are created only once.
 */
public final class ReportIssueDialogSingletons {
    public static final ReportIssueDialogSingletons INSTANCE = new ReportIssueDialogSingletons();
    public static q_2 lambda1 = z0.d_2.c(1540965038, false, ReportIssueContinueButtonLambda.instance);
    public static p_2 lambda2 = z0.d_2.c(-507807425, false, ReportIssueDialogContentLambda.instance);
    /**
     * lambda3 draws lambda2 through getLambda2, so both fields must stay assigned. Each key
     * repeats as the trace key in its lambda.
     */
    public static p_2 lambda3 = z0.d_2.c(-1616929542, false, ReportIssueDialogButtonLambda.instance);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
