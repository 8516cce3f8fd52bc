// Stand-in for kotlin.jvm.functions.Function1 under the obfuscated package q20.
package q20;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
