/*
 * Dagger factory returning IndexViewModelName.getViewModelName() through checkNotNullFromProvides,
 * so a null result throws.
 */
package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LiveCoverageKeyResolver implements Factory {
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(IndexViewModelName.getViewModelName());
    }
}
