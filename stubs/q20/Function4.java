// Stand-in for kotlin.jvm.functions.Function4 under the obfuscated package q20.
package q20;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
