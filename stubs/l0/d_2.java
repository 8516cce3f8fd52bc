// Stand-in for a material icon getter (androidx.compose.material.icons.filled) under its obfuscated
// name l0.d_2 (a: an icon of Icons.Filled, named after this getter, as its callers do not say which; nothing is drawn).
package l0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class d_2 {
    private d_2() { }

    public static ImageVector a(Icons.Filled filled) {
        return new ImageVector("Filled.l0.d_2");
    }
}
