/*
 * Wraps an optional skip callback as a no-argument click handler; invoking it runs the callback
 * when one was given and does nothing when it is null.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopBarSkipAction extends Lambda implements Function0 {
    final Function0 action;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        Function0 onSkip = action;
        if (onSkip != null) {
            onSkip.invoke();
        }
    }

    TopBarSkipAction(Function0 onSkip) {
        super(0);
        action = onSkip;
    }
}
