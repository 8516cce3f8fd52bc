// Stand-in for kotlin.collections.CollectionsKt under the cut-down package pw (toSet); hands on.
package pw;

import java.util.Set;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
