/*
 * Wraps a no-argument callback so that invoking this object runs that callback once and returns
 * Unit; its arity is fixed at zero by super(0).
 */
package app.composables;

final class CloseAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.a_2 $onCloseButtonPressed;

    @Override
    public Object invoke() {
        invokeAction();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeAction() {
        this.$onCloseButtonPressed.invoke();
    }

    CloseAction(q20.a_2 onCloseButtonPressed) {
        super(0);
        this.$onCloseButtonPressed = onCloseButtonPressed;
    }
}
