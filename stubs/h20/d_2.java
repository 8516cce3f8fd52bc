// Stand-in for kotlin.coroutines.Continuation under its obfuscated name d_2.
package h20;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
