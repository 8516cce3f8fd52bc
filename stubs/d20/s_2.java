// Stand-in for kotlin.collections.CollectionsKt under its obfuscated name s_2; each member hands on
// to the CollectionsKt function it stands for (the $default forms fill in the defaults their mask
// leaves out).
package d20;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class s_2 {
    private s_2() {
    }

    public static <T> List<T> m() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> p(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> q(T[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static <T> int w(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void v() {
        CollectionsKt.throwIndexOverflow();
    }

    public static <T> int n0(List<? extends T> list, T element) {
        return CollectionsKt.indexOf(list, element);
    }

    public static <T> List<T> L0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> T u0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T v0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T k0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<List<T>> Y(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    public static <T> List<List<T>> Y0(Iterable<? extends T> iterable, int size, int step, boolean partialWindows) {
        return CollectionsKt.windowed(iterable, size, step, partialWindows);
    }

    public static <T> List<T> K0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> V0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    public static <T> boolean B(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> String s0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }
}
