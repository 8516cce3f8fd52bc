// Stand-in for androidx.compose.runtime.SnapshotStateKt under its obfuscated name p3_2.
package androidx.compose.runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class p3_2 {
    private p3_2() { }

    public static <T> p1_2<T> i(T value, SnapshotMutationPolicy<T> policy, int mask, Object marker) {
        return SnapshotStateKt.i(value, policy, mask, marker);
    }

    public static <T> a4_2<T> b(StateFlow<T> flow, CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.b(flow, context, composer, changed, defaults);
    }
}
