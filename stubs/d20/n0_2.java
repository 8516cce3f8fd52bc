// Stand-in for kotlin.collections.MapsKt under its obfuscated name n0_2; hands each call on.
package d20;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class n0_2 {
    private n0_2() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static <K, V> Map<K, V> r(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
