// Stand-in for a material icon getter (androidx.compose.material.icons.filled) under its obfuscated
// name l0.b_2 (a: the Close icon of Icons.Filled, a named ImageVector; nothing is drawn).
package l0;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() { }

    public static ImageVector a(Icons.Filled filled) {
        return new ImageVector("Filled.Close");
    }
}
