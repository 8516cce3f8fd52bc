// Stand-in for kotlin.jvm.functions.Function2 under the cut-down package functions (name Listener).
package functions;

public interface Listener<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
