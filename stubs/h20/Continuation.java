// Stand-in for kotlin.coroutines.Continuation under the obfuscated package h20.
package h20;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
