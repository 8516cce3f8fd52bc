// Stand-in for com.annimon.stream.Stream.of under the cut-down package collections (from); hands on to it.
package collections;

import com.annimon.stream.Stream;

public final class ObservableList {
    private ObservableList() {
    }

    public static <T> Stream<T> from(Iterable<? extends T> iterable) {
        return Stream.of(iterable);
    }
}
