// Stand-in for dagger.internal.Preconditions under its obfuscated name b_2; c hands on to
// checkNotNullFromProvides.
package cz;

import dagger.internal.Preconditions;

public final class b_2 {
    private b_2() {
    }

    public static <T> T c(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
