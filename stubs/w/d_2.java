// Stand-in for androidx.compose.foundation.layout.BoxScope under its obfuscated name w.d_2 (see
// androidx.compose.foundation.layout.h_2, BoxScopeInstance, which implements it).
package w;

public interface d_2 {
}
