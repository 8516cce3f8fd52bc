// Stand-in for kotlin.collections.CollectionsKt under the cut-down package collections (toSet); hands on.
package collections;

import java.util.Set;

public final class Collections {
    private Collections() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
