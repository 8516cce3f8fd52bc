/*
 * Three-argument lambda that takes two strings and an int and only null-checks the strings.
 * ReplyScreenPreviewLambda passes its instance to ReplyScreen.
 */
package app.comments.component;

import kotlin.Unit;

final class ReplyScreenNoopLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
    public static final ReplyScreenNoopLambda instance = new ReplyScreenNoopLambda();

    ReplyScreenNoopLambda() {
        super(3);
    }

    /**
     * Both strings go to kotlin.jvm.internal.Intrinsics.checkNotNullParameter and the int is ignored. Nothing else happens.
     */
    public final void invoke(String s1, String s2, int r3) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s1, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // A null string fails with NullPointerException in the typed invoke; intValue() narrows
        // the Number, so a Long beyond int range wraps.
        invoke((String) o1, (String) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
