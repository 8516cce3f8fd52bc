// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its obfuscated name y.w_2:
// e is item$default and c is items$default, as the decompiled files call them; they add the item
// content to the list that runs it.
package y;

import androidx.compose.foundation.lazy.StandInLazyListScope;
import androidx.compose.runtime.StandInComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface w_2 {
    static void e(w_2 scope, Object key, Object contentType, Function3 content, int mask, Object marker) {
        ((StandInLazyListScope) scope).javaItem(content, StandInComposer.current());
    }

    static void c(w_2 scope, int count, Function1 key, Function1 contentType, Function4 content, int mask, Object marker) {
        ((StandInLazyListScope) scope).javaItems(count, content, StandInComposer.current());
    }

    /** items(count, key, contentType, itemContent). */
    default void h(int count, Function1 key, Function1 contentType, Object content) {
        ((StandInLazyListScope) this).javaItems(count, (Function4) content, StandInComposer.current());
    }
}
