// Stand-in for androidx.compose.ui.res.PainterResources_androidKt under the cut-down package i2.
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Hands c on unchanged to painterResource.
 */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() { }

    public static Painter c(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
