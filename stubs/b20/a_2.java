// Stand-in for javax.inject.Provider under its obfuscated name a_2.
package b20;

public interface a_2<T> extends javax.inject.Provider<T> {
}
