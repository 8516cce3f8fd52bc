// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated package c30.
package c30;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
