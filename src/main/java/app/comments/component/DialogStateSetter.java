/*
 * Adapts a one-argument callback to the submit flag: the boxed Boolean it receives is unboxed and
 * written with isSubmitEnabled.setValue, then Unit is returned; a null argument throws on
 * unboxing.
 */
package app.comments.component;

import androidx.compose.runtime.p1_2;

import kotlin.Unit;

import q20.Function1;

import kotlin.jvm.internal.Lambda;

final class DialogStateSetter extends Lambda implements Function1 {
    final p1_2 isSubmitEnabled;

    @Override
    public Object invoke(Object enabled) {
        invoke(((Boolean) enabled).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean enabled) {
        isSubmitEnabled.setValue(enabled);
    }

    DialogStateSetter(p1_2 isSubmitEnabled) {
        super(1);
        this.isSubmitEnabled = isSubmitEnabled;
    }
}
