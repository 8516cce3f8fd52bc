// Stand-in for kotlin.TuplesKt under its obfuscated name y_2; hands each call on.
package c20;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class y_2 {
    private y_2() {
    }

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
