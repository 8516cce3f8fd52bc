// Stand-in for kotlin.jvm.functions.Function0 under the obfuscated package q20.
package q20;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
