// Stand-in for androidx.compose.ui.res.PainterResources_androidKt under its obfuscated name i2.d_2
// (c is painterResource).
package i2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class d_2 {
    private d_2() { }

    public static Painter c(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
