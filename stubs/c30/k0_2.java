// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name k0_2.
package c30;

public interface k0_2 extends kotlinx.coroutines.CoroutineScope {
}
