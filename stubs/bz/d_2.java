// Stand-in for dagger.hilt.internal.Preconditions under its obfuscated name d_2; c hands on to checkState.
package bz;

import dagger.hilt.internal.Preconditions;

public final class d_2 {
    private d_2() {
    }

    public static void c(boolean expression, String errorMessage, Object... args) {
        Preconditions.checkState(expression, errorMessage, args);
    }
}
