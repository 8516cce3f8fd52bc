// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name f_2.
package f30;

public interface f_2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
