/*
 * Dagger factory returning SectionFragmentViewModelName.getViewModelName() through
 * checkNotNullFromProvides, so a null result throws.
 */
package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SectionHolderKeyResolver implements Factory {
    public static String provide() {
        return (String) Preconditions.checkNotNullFromProvides(SectionFragmentViewModelName.getViewModelName());
    }
}
