// Stand-in for Hilt's dagger.hilt.internal.UnsafeCasts under the name Casts.
package app.components;

import dagger.hilt.internal.UnsafeCasts;

public final class Casts {
    private Casts() {
    }

    public static <T> T uncheckedCast(Object object) {
        return UnsafeCasts.unsafeCast(object);
    }
}
