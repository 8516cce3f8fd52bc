// Stand-in for androidx.compose.runtime.Applier under its obfuscated name d_2.
package androidx.compose.runtime;

public interface d_2<N> extends Applier<N> {
    d_2<Object> NONE = new d_2<Object>() { };
}
