// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name x_2.
package androidx.compose.runtime;

public interface x_2 extends CompositionLocalMap {
    x_2 NONE = new x_2() { };
}
