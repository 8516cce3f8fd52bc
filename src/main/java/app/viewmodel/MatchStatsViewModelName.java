package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns ExploreTopicsConfigViewModelName.provide(), passed through Dagger's
 * checkNotNullFromProvides, which throws on null.
 */
public abstract class MatchStatsViewModelName implements Factory {
    public static String className() {
        return (String) Preconditions.checkNotNullFromProvides(ExploreTopicsConfigViewModelName.provide());
    }
}
