package app.comments.component;

import q20.p_2;

/**
 * Holds the composable lambdas of the reply screen that are created only once.
 */
public final class ReplyScreenSingletons {
    public static final ReplyScreenSingletons INSTANCE = new ReplyScreenSingletons();
    /**
     * Each key is repeated as the trace key inside its lambda, so change them in pairs.
     */
    public static p_2 lambda1 = z0.d_2.c(-1955305095, false, ReplyScreenCloseIconLambda.instance);
    /**
     * lambda2 has no getter in this class.
     */
    public static p_2 lambda2 = z0.d_2.c(-2138964059, false, ReplyScreenPreviewLambda.instance);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
