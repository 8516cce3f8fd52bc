// Stand-in for com.annimon.stream.function.Consumer under its obfuscated name c_2.
package yc;

public interface c_2<T> extends com.annimon.stream.function.Consumer<T> {
}
