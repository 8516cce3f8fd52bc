/*
 * Dagger factory supplying that name string, rejected by checkNotNullFromProvides if null.
 */
package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainActivityViewModelResolver implements Factory {
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(MainActivityViewModelName.provide());
    }
}
