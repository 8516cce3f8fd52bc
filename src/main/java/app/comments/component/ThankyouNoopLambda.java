package app.comments.component;

import c20.i0_2;

final class ThankyouNoopLambda extends r20.u_2 implements q20.a_2 {
    public static final ThankyouNoopLambda instance = new ThankyouNoopLambda();

    ThankyouNoopLambda() {
        super(0);
    }

    /**
     * This is empty. invoke calls it and returns i0_2.a.
     */
    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return i0_2.a;
    }
}
