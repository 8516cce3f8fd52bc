// Stand-in for kotlin.LazyKt under its obfuscated name m_2; b (lazy) hands on to kotlin.LazyKt.lazy.
package c20;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> l_2<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new l_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
