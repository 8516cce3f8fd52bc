package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies UtilityViewModelName's class name through Dagger's checkNotNullFromProvides, which
 * throws if it is null.
 */
public abstract class UtilityViewModelKey implements Factory {
    public static String className() {
        return (String) Preconditions.checkNotNullFromProvides(UtilityViewModelName.className());
    }
}
