// Stand-in for dagger.internal.Factory under its obfuscated name c_2.
package cz;

public interface c_2<T> extends dagger.internal.Factory<T> {
}
