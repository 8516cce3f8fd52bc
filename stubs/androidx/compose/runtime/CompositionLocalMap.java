// Stand-in for androidx.compose.runtime.CompositionLocalMap; values come from the composer.
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
