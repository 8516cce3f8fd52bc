// Stand-in for com.annimon.stream.function.BiConsumer under its obfuscated name a_2.
package yc;

public interface a_2<T, U> extends com.annimon.stream.function.BiConsumer<T, U> {
}
