// Stand-in for kotlin.Lazy under its obfuscated name l_2.
package c20;

public interface l_2<T> extends kotlin.Lazy<T> {
}
