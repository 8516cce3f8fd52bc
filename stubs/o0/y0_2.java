// Stand-in for androidx.compose.material3.MaterialTheme under its obfuscated name o0.y0_2 (field a
// the object, b its stability flags; a(composer, changed) the colour scheme, c(...) the
// typography), reading the values the content provides or the defaults.
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

public final class y0_2 {
    public static final y0_2 a = new y0_2();
    public static final int b = 0;

    private y0_2() { }

    public ColorScheme a(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.colorScheme(composer);
    }

    public Typography c(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.typography(composer);
    }
}
