// Stand-in for kotlin.comparisons.ComparisonsKt under its obfuscated name a_2; d hands on to
// compareValues.
package g20;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {
    private a_2() {
    }

    public static <T extends Comparable<?>> int d(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
