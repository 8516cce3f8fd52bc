// Stand-in for kotlin.jvm.functions.Function0 under the cut-down package functions (a q20.a_2 as
// well, so that either name takes it).
package functions;

public interface Function0<R> extends q20.a_2<R> {
}
