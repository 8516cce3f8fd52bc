/*
 * Three static fields wrap ThankyouDoneButtonLambda, ThankyouDialogContentLambda and
 * ThankyouDialogButtonLambda with z0.d_2.c, under the keys each lambda also passes to n_2.P.
 * ThankyouDialogButtonLambda reads lambda2 through getLambda2(). lambda3 has no getter and is
 * reachable as a public field.
 */
package app.comments.component;

import q20.p_2;
import q20.q_2;

/**
 * Holds the composable lambdas of the thank-you dialog that are created only once.
 */
public final class ThankyouDialogSingletons {
    public static final ThankyouDialogSingletons INSTANCE = new ThankyouDialogSingletons();
    /**
     * Each key here must equal the n_2.P key inside the wrapped lambda, or the two disagree.
     */
    public static q_2 lambda1 = z0.d_2.c(-374128949, false, ThankyouDoneButtonLambda.instance);
    public static p_2 lambda2 = z0.d_2.c(431291174, false, ThankyouDialogContentLambda.instance);
    public static p_2 lambda3 = z0.d_2.c(-1959791605, false, ThankyouDialogButtonLambda.instance);

    public final q_2 getLambda1() {
        return lambda1;
    }

    public final p_2 getLambda2() {
        return lambda2;
    }
}
