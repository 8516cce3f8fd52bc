/*
 * Wraps an action that may be null so callers can always invoke it. invoke runs the held action
 * only when it is non-null, then returns Unit.
 */
package app.carousel;

import kotlin.Unit;

final class NullableActionWrapper extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.a_2 $onClick;

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        q20.a_2 action = this.$onClick;
        if (action != null) {
            action.invoke();
        }
    }

    NullableActionWrapper(q20.a_2 onClick) {
        super(0);
        this.$onClick = onClick;
    }
}
