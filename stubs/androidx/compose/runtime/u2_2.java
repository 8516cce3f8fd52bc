// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its obfuscated name u2_2.
package androidx.compose.runtime;

public interface u2_2 extends ScopeUpdateScope {
}
