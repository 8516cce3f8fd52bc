// Stand-in for androidx.compose.ui.res.PrimitiveResources_androidKt under its obfuscated name i2.e_2
// (a is dimensionResource; Java sees a Dp as its float).
package i2;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() { }

    public static float a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, changed);
    }
}
