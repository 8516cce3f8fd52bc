/*
 * Wraps a no-argument action as a zero-arity Lambda; invoke() runs it through dispatchClick() and
 * returns Unit.INSTANCE.
 */
package torvitec.component;

import kotlin.Unit;

final class ClickHandler extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.a_2 onClick;

    ClickHandler(q20.a_2 action) {
        super(0);
        this.onClick = action;
    }

    public final void dispatchClick() {
        this.onClick.invoke();
    }

    @Override
    public Object invoke() {
        dispatchClick();
        return Unit.INSTANCE;
    }
}
