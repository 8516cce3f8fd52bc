/*
 * A zero-argument callback that forwards to the OnBackPressedDispatcher captured at construction.
 * invoke runs perform and returns Unit. When the dispatcher is null, calling it does nothing, so a
 * screen with no dispatcher owner still gets a callback it can use.
 */
package app.composables;

import androidx.activity.OnBackPressedDispatcher;

final class BackPressedAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final OnBackPressedDispatcher dispatcher;

    BackPressedAction(OnBackPressedDispatcher onBackPressedDispatcher) {
        super(0);
        this.dispatcher = onBackPressedDispatcher;
    }

    @Override
    public Object invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }

    public final void perform() {
        OnBackPressedDispatcher onBackPressedDispatcher = this.dispatcher;
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.onBackPressed();
        }
    }
}
