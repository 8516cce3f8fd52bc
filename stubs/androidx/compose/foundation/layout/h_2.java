// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance under its obfuscated name h_2
// (field a); it is a BoxScope (w.d_2), whose align and matchParentSize hand back the modifier.
package androidx.compose.foundation.layout;

public interface h_2 extends w.d_2 {
    h_2 a = BoxScopeInstance.a;
}
