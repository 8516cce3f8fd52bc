// Stand-in for androidx.compose.runtime.Applier: nothing is laid out, so it applies nothing.
package androidx.compose.runtime;

public interface Applier<N> {
}
