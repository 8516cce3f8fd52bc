/*
 * A zero-argument callback wrapping an optional q20.a_2. invoke calls perform, which runs the
 * wrapped callback only when it is non-null, then returns Unit.
 */
package app.composables;

final class NullSafeClickAction extends kotlin.jvm.internal.Lambda implements q20.a_2 {
    final q20.a_2 onClick;

    NullSafeClickAction(q20.a_2 callback) {
        super(0);
        this.onClick = callback;
    }

    @Override
    public Object invoke() {
        perform();
        return kotlin.Unit.INSTANCE;
    }

    public final void perform() {
        q20.a_2 callback = this.onClick;
        if (callback != null) {
            callback.invoke();
        }
    }
}
