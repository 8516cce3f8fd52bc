// Stand-in for com.annimon.stream.Collectors under the cut-down package stream; hands each call on.
package stream;

import java.util.List;

import com.annimon.stream.Collector;

public final class Collectors {
    private Collectors() {
    }

    public static <T> Collector<T, ?, List<T>> toList() {
        return com.annimon.stream.Collectors.toList();
    }
}
