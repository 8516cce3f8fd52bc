/*
 * Adapts SectionActivity's private follow-button handler into a one-argument Kotlin function, so
 * that FunctionObserver can feed it each follow-button state the activity observes.
 */
package com.sylavel.handset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import ft.FollowButtonState;

// Function reference to SectionActivity.onFollowButtonUiStateChanged
final class FollowStateFunction extends FunctionReferenceImpl
        implements Function1 {
    FollowStateFunction(Object receiver) {
        // Records arity 1, the activity as bound receiver, and the handler's name and signature.
        super(1, receiver, SectionActivity.class, "onFollowButtonUiStateChanged", "onFollowButtonUiStateChanged(Lcom/sylavel/handset/model/FollowButtonState;)V", 0);
    }

    @Override
    public Object invoke(Object state) {
        // The value is cast to FollowButtonState, so any other type throws ClassCastException.
        // Unit is returned as a Kotlin function must.
        this.onFollowButtonState((FollowButtonState) state);
        return Unit.INSTANCE;
    }

    public final void onFollowButtonState(FollowButtonState p0) {
        SectionActivity.dispatchFollowButtonState((SectionActivity) this.receiver, p0);
    }
}
