// Stand-in for androidx.compose.foundation.lazy.LazyListState under its obfuscated name y.a0_2
// (x is getLayoutInfo, s getFirstVisibleItemIndex).
package y;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

public interface a0_2 {
    LazyListLayoutInfo x();

    int s();
}
