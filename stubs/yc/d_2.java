// Stand-in for com.annimon.stream.function.Function under its obfuscated name d_2.
package yc;

public interface d_2<T, R> extends com.annimon.stream.function.Function<T, R> {
}
