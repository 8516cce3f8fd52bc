/*
 * Wraps a dismiss callback as a zero-argument function object: invoke calls dismiss, which runs
 * the stored dismissDialog and then returns Unit.
 */
package app.comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportDismissAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> dismissDialog;

    @Override
    public Unit invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        this.dismissDialog.invoke();
    }

    ReportDismissAction(Function0<Unit> dismissDialog) {
        super(0);
        this.dismissDialog = dismissDialog;
    }
}
