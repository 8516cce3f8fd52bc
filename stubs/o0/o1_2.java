// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its obfuscated name o0.o1_2: a
// is CircularProgressIndicator (modifier, color, strokeWidth, trackColor, strokeCap, composer,
// changed, defaults); it shows no string and nothing is drawn.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class o1_2 {
    private o1_2() { }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
                         int changed, int defaults) {
    }
}
