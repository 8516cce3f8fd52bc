// Stand-in for com.annimon.stream.Collectors under its obfuscated name b_2; b is toList.
package xc;

import java.util.List;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;

public final class b_2 {
    private b_2() {
    }

    public static <T> Collector<T, ?, List<T>> b() {
        return Collectors.toList();
    }
}
