// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name w.k0_2.
package w;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import b2.f0_2;

public final class k0_2 {
    private k0_2() { }

    public static b2.MeasurePolicy b(c_2.e_2 arrangement, e1.e_2.c_2 alignment, Composer composer, int changed) {
        return RowKt.b(arrangement, alignment, composer, changed);
    }
}
