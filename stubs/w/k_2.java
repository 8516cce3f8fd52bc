// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance under its obfuscated name
// w.k_2 (field a).
package w;

import androidx.compose.foundation.layout.ColumnScopeInstance;

public interface k_2 extends j_2 {
    k_2 a = ColumnScopeInstance.a;
}
