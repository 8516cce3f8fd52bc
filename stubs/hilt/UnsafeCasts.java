// Stand-in for dagger.hilt.internal.UnsafeCasts under the cut-down package hilt; hands each call on.
package hilt;

public final class UnsafeCasts {
    private UnsafeCasts() {
    }

    public static <T> T unsafeCast(Object delegate) {
        return dagger.hilt.internal.UnsafeCasts.unsafeCast(delegate);
    }
}
