// Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name a_2.
package q20;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
