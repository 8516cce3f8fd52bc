package app.comments.component;

import kotlin.Unit;

final class ThankyouNoopLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    public static final ThankyouNoopLambda instance = new ThankyouNoopLambda();

    ThankyouNoopLambda() {
        super(0);
    }

    /**
     * This is empty. invoke calls it and returns Unit.INSTANCE.
     */
    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
