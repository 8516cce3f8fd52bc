/*
 * Builds a value once, from the argument passed to the first getWithArg call, and hands that same
 * cached value to every later call, whatever argument it passes.
 */
package app.util;

import kotlin.jvm.functions.Function1;

/**
 * Lazily creates a value from an argument on first access and caches it.
 */
public abstract class ParameterizedLazy<T, A> {
    private volatile Object value;
    private Function1<? super A, ? extends T> creator;

    public ParameterizedLazy(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    @SuppressWarnings("unchecked")
    public final T getWithArg(A arg) {
        Object localValue = value;
        if (localValue != null) {
            return (T) localValue;
        }
        Object newValue;
        synchronized (this) {
            // Read again under the lock, because another thread may have stored the value after
            // the unlocked check.
            newValue = value;
            if (newValue == null) {
                Function1<? super A, ? extends T> localCreator = creator;
                newValue = localCreator.invoke(arg);
                value = newValue;
                creator = null;
            }
        }
        return (T) newValue;
    }
}
