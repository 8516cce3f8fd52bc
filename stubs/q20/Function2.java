// Stand-in for kotlin.jvm.functions.Function2 under the obfuscated package q20.
package q20;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
