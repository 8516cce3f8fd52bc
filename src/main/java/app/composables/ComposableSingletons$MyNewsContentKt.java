package app.composables;

/**
 * MyNewsContent's lambdas that capture nothing, built once.
 */
public final class ComposableSingletons$MyNewsContentKt {
    public static final ComposableSingletons$MyNewsContentKt INSTANCE = new ComposableSingletons$MyNewsContentKt();

    /**
     * The essential-tier message's action area: the tier has no My News action to offer, so the
     * block holds no button.
     */
    public static q20.q_2 lambda1 = z0.d_2.c(-1478135216, false, new EssentialActionContent());

    public final q20.q_2 getLambda1() {
        return lambda1;
    }

    static final class EssentialActionContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
        EssentialActionContent() {
            super(3);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    }
}
