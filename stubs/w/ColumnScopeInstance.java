// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under the cut-down package w
// (field a; the real-named ColumnScopeInstance implements it).
package w;

public interface ColumnScopeInstance extends k_2 {
    ColumnScopeInstance a = androidx.compose.foundation.layout.ColumnScopeInstance.a;
}
