// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name p_2 (a Function2 of
// the package, so that either name takes it).
package q20;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
