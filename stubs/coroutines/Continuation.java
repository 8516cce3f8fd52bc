// Stand-in for kotlin.coroutines.Continuation under the cut-down package coroutines.
package coroutines;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
