package app.carousel;

/**
 * This action has an empty body, so invoking it has no effect and only returns Unit.INSTANCE.
 */
final class CupertinoTopBarLambda5Action extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    public static final CupertinoTopBarLambda5Action INSTANCE = new CupertinoTopBarLambda5Action();

    CupertinoTopBarLambda5Action() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return kotlin.Unit.INSTANCE;
    }
}
