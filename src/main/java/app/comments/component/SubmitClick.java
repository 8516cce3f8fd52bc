/*
 * Submit click handler: when isSubmitEnabled holds true it first writes false into
 * currentDialogState, then calls postFlagAction with the text from
 * ReportContent.getReasonText(reasonText).h() and the current selectedFlagReason value.
 */
package app.comments.component;

import androidx.compose.runtime.p1_2;

import kotlin.Unit;

import q20.Function0;
import q20.Function2;

import kotlin.jvm.internal.Lambda;

final class SubmitClick extends Lambda implements Function0 {
    final p1_2 isSubmitEnabled;
    final p1_2 currentDialogState;
    final Function2 postFlagAction;
    final p1_2 selectedFlagReason;
    final p1_2 reasonText;

    @Override
    public Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        // The cast unboxes the holder's value, so it must hold a non-null Boolean; when it is
        // false nothing happens.
        if ((Boolean) isSubmitEnabled.getValue()) {
            currentDialogState.setValue(false);
            this.postFlagAction.invoke(ReportContent.getReasonText(this.reasonText).h(), this.selectedFlagReason.getValue());
        }

    }

    SubmitClick(p1_2 isSubmitEnabled, p1_2 currentDialogState, Function2 postFlagAction, p1_2 selectedFlagReason, p1_2 reasonText) {
        super(0);
        this.isSubmitEnabled = isSubmitEnabled;
        this.currentDialogState = currentDialogState;
        this.postFlagAction = postFlagAction;
        this.selectedFlagReason = selectedFlagReason;
        this.reasonText = reasonText;
    }
}
