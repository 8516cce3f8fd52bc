// Stand-in for com.annimon.stream.Stream under its obfuscated name e_2, holding the real stream:
// k is of, e is filter, j is map, a is collect. Hands each call on.
package xc;

import com.annimon.stream.Collector;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

public final class e_2<T> {
    private final Stream<T> stream;

    private e_2(Stream<T> stream) {
        this.stream = stream;
    }

    public static <T> e_2<T> k(Iterable<? extends T> iterable) {
        return new e_2<>(Stream.of(iterable));
    }

    public e_2<T> e(Predicate<? super T> predicate) {
        return new e_2<>(stream.filter(predicate));
    }

    public <R> e_2<R> j(Function<? super T, ? extends R> mapper) {
        return new e_2<R>(stream.map(mapper));
    }

    public <R, A> R a(Collector<? super T, A, R> collector) {
        return stream.collect(collector);
    }
}
