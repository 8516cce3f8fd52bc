/*
 * Receives each new text value, rejects null through checkNotNullParameter, and stores it into the
 * shared reasonText holder with ReportContent.setReasonText.
 */
package app.comments.component;

import androidx.compose.runtime.p1_2;

import kotlin.Unit;

import q20.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s2.p0_2;

final class TextChangeHandler extends Lambda implements Function1 {
    final p1_2 reasonText;

    TextChangeHandler(p1_2 reasonText) {
        super(1);
        this.reasonText = reasonText;
    }

    public final void onTextChanged(p0_2 newText) {
        Intrinsics.checkNotNullParameter(newText, "newText");
        ReportContent.setReasonText(reasonText, newText);
    }

    @Override
    public Object invoke(Object newText) {
        // Arguments that are not p0_2 fail the cast.
        onTextChanged((p0_2) newText);
        return Unit.INSTANCE;
    }
}
