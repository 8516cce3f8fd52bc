/*
 * A shared zero-arity Lambda whose invoke() does nothing but return Unit.INSTANCE; topAppBar uses
 * INSTANCE when onNavigationClick is omitted.
 */
package torvitec.component;

import kotlin.Unit;

final class NoOpAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
