// Stand-in for androidx.compose.ui.res.ColorResources_androidKt under the cut-down package i2.
package i2;

import androidx.compose.runtime.Composer;

public final class ColorResources_androidKt {
    private ColorResources_androidKt() { }

    public static long colorResource(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.ColorResources_androidKt.colorResource(id, composer, changed);
    }

    /**
     * An extra alias of colorResource, not in the public class.
     */
    public static long a(int id, Composer composer, int changed) {
        return colorResource(id, composer, changed);
    }
}
