// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under its obfuscated name y.b0_2
// (b is rememberLazyListState with its defaults mask).
package y;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class b0_2 {
    private b0_2() { }

    public static LazyListState b(int index, int offset, Composer composer, int changed, int defaults) {
        return LazyListStateKt.rememberLazyListState(index, offset, composer, changed, defaults);
    }
}
