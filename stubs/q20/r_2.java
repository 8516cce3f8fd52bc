// Stand-in for kotlin.jvm.functions.Function4 under its obfuscated name r_2 (a Function4 of
// the package, so that either name takes it).
package q20;

public interface r_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
