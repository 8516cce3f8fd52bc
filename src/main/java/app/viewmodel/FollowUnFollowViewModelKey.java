package app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FollowUnFollowViewModelName's class name through Dagger's checkNotNullFromProvides,
 * which throws if it is null.
 */
public abstract class FollowUnFollowViewModelKey implements Factory {
    public static String className() {
        return (String) Preconditions.checkNotNullFromProvides(FollowUnFollowViewModelName.className());
    }
}
