/*
 * Zero-argument callback that calls onBackPressed on the dispatcher it was built with. When that
 * dispatcher is null, as when no owner was found, invoking it does nothing.
 */
package app.composables;

final class BackPressAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final androidx.activity.OnBackPressedDispatcher dispatcher;

    @Override
    public Object invoke() {
        onBackPress();
        return kotlin.Unit.INSTANCE;
    }

    public final void onBackPress() {
        androidx.activity.OnBackPressedDispatcher current = dispatcher;
        if (current != null) {
            current.onBackPressed();
        }
    }

    BackPressAction(androidx.activity.OnBackPressedDispatcher dispatcher) {
        super(0);
        this.dispatcher = dispatcher;
    }
}
