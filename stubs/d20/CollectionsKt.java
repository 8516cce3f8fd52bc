// Stand-in for kotlin.collections.CollectionsKt under the obfuscated package d20; hands each call on.
package d20;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> m() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public static <T> T k0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
