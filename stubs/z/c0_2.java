// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its obfuscated name
// z.c0_2: g is items(count, key, span, contentType, itemContent); f is item$default (key,
// span, contentType, content, mask). The stand-in grid keeps the items and runs them in order.
package z;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface c0_2 {
    void g(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent);

    void item(Object key, Function1 span, Object contentType, Function3 content);

    static void f(c0_2 grid, Object key, Function1 span, Object contentType, Function3 content, int mask, Object marker) {
        grid.item((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : span, (mask & 4) != 0 ? null : contentType, content);
    }

    /** The grid's items, run one after the other with the composer (nothing is laid out). */
    final class StandIn implements c0_2 {
        private final List<Function1<Composer, Object>> items = new ArrayList<>();

        @Override
        public void g(int count, Function1 key, Function2 span, Function1 contentType, Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                int index = i;
                items.add(composer -> itemContent.invoke(n_2.INSTANCE, index, composer, 0));
            }
        }

        @Override
        public void item(Object key, Function1 span, Object contentType, Function3 content) {
            items.add(composer -> content.invoke(n_2.INSTANCE, composer, 0));
        }

        void run(Composer composer) {
            for (Function1<Composer, Object> item : items) {
                item.invoke(composer);
            }
        }
    }
}
