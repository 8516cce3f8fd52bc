package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MenuViewModelName's class name through Dagger's checkNotNullFromProvides, which throws
 * on null.
 */
public abstract class MenuViewModelKey implements Factory {
    public static String className() {
        return (String) Preconditions.checkNotNullFromProvides(MenuViewModelName.className());
    }
}
