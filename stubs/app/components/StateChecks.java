// Stand-in for Hilt's dagger.hilt.internal.Preconditions under the name StateChecks; checkState
// hands on to it.
package app.components;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
