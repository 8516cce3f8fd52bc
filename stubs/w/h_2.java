// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name w.h_2.
package w;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import b2.f0_2;

public final class h_2 {
    private h_2() { }

    public static f0_2 a(c_2.m_2 arrangement, e1.e_2.b_2 alignment, Composer composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }
}
