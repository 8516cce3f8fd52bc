// Stand-in for androidx.compose.foundation.layout.ColumnKt under the cut-down package w (a is the
// column's measure policy, as w.h_2).
package w;

import androidx.compose.runtime.Composer;

public final class ColumnKt {
    private ColumnKt() { }

    public static b2.MeasurePolicy a(c_2.m_2 arrangement, e1.e_2.b_2 alignment, Composer composer, int changed) {
        return androidx.compose.foundation.layout.ColumnKt.a(arrangement, alignment, composer, changed);
    }
}
