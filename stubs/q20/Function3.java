// Stand-in for kotlin.jvm.functions.Function3 under the obfuscated package q20.
package q20;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
