// Stand-in for the Brightcove Player SDK (com.brightcove.player, a vendor SDK not served by any registry):
// data.Optional (only the empty value is used).
package com.brightcove.player.data;

public final class Optional<T> {
    private static final Optional<?> EMPTY = new Optional<>();

    private Optional() {
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }
}
