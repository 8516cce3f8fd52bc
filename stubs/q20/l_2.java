// Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name l_2 (a Function1 of
// the package, so that either name takes it).
package q20;

public interface l_2<P1, R> extends Function1<P1, R> {
}
