// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its obfuscated name
// w.n0_2 (field a).
package w;

import androidx.compose.foundation.layout.RowScopeInstance;

public interface n0_2 extends m0_2 {
    n0_2 a = RowScopeInstance.a;
}
