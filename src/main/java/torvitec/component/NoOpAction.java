package torvitec.component;

import c20.i0_2;

/**
 * Default for onNavigationClick, shared as a single instance; invoking it has no effect.
 */
final class NoOpAction extends r20.u_2 implements q20.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return i0_2.a;
    }
}
