// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name a_2 (a Function0 of
// the package, so that either name takes it).
package q20;

public interface a_2<R> extends Function0<R> {
}
