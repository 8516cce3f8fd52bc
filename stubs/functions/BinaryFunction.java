// Stand-in for a two-argument function interface (apply) under the cut-down package functions;
// java.util.function.BiFunction.
package functions;

public interface BinaryFunction<T, U, R> extends java.util.function.BiFunction<T, U, R> {
}
