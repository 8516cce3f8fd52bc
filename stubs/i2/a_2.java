// Stand-in for androidx.compose.ui.res.ColorResources_androidKt under its obfuscated name i2.a_2.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class a_2 {
    private a_2() { }

    public static long a(int id, Composer composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composer, changed);
    }
}
