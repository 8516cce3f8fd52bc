// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name w.h_2.
package w;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import b2.f0_2;

public final class h_2 {
    private h_2() { }

    public static f0_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.a(arrangement, alignment, composer, changed);
    }
}
