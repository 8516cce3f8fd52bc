// Stand-in for dagger.hilt.internal.Preconditions under the cut-down package hilt; hands each call on.
package hilt;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }
}
