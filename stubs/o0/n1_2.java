// Stand-in for androidx.compose.material3.ProgressIndicatorDefaults under its obfuscated name
// o0.n1_2: a is the instance, j its $stable flags; a.b is circularColor, the colour scheme's
// primary.
package o0;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class n1_2 {
    public static final n1_2 a = new n1_2();
    public static final int j = 0;

    private n1_2() { }

    public long b(Composer composer, int changed) {
        return MaterialTheme.INSTANCE.colorScheme(composer).t();
    }
}
