// Stand-in for androidx.compose.material3.MaterialTheme under the cut-down package o0 (field a the
// object, as y0_2, b its stability flags; a(composer, changed) the colour scheme, c(...) the
// typography), reading the values the content provides or the defaults.
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public class MaterialTheme {
    public static final y0_2 a = new y0_2();
    public static final int b = 0;

    MaterialTheme() { }

    public ColorScheme a(Composer composer, int changed) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.colorScheme(composer);
    }

    public Typography c(Composer composer, int changed) {
        return androidx.compose.material3.MaterialTheme.INSTANCE.typography(composer);
    }
}
