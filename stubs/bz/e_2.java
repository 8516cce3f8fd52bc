// Stand-in for dagger.hilt.internal.UnsafeCasts under its obfuscated name e_2; a hands on to unsafeCast.
package bz;

import dagger.hilt.internal.UnsafeCasts;

public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Object delegate) {
        return UnsafeCasts.unsafeCast(delegate);
    }
}
