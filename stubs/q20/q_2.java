// Stand-in for kotlin.jvm.functions.Function3 under its obfuscated name q_2 (a Function3 of
// the package, so that either name takes it).
package q20;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
