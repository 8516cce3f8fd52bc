/*
 * A zero-argument Kotlin Lambda that ChangeMyLocalButton remembers as its row's click action;
 * invoke forwards to the stored onClick only when it is non-null, then returns Unit.
 */
package app.index.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ChangeLocationClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0 $onClick;

    public final void invokeOnClick() {
        Function0 onClick = this.$onClick;
        if (onClick != null) {
            onClick.invoke();
        }
    }

    ChangeLocationClickAction(Function0 onClick) {
        super(0);
        this.$onClick = onClick;
    }

    @Override
    public Unit invoke() {
        invokeOnClick();
        return Unit.INSTANCE;
    }
}
