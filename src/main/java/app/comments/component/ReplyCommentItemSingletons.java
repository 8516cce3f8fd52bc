package app.comments.component;

import q20.q_2;

/**
 * Holds the composable lambdas of the reply comment item that are created only once.
 */
public final class ReplyCommentItemSingletons {
    public static final ReplyCommentItemSingletons INSTANCE = new ReplyCommentItemSingletons();
    /**
     * Created once when the class loads. The key 562710805 is also the trace key inside
     * ReplyCommentTooltipContent, so change both together.
     */
    public static q_2 lambda1 = z0.d_2.c(562710805, false, ReplyCommentTooltipContent.instance);

    public final q_2 getLambda1() {
        return lambda1;
    }
}
