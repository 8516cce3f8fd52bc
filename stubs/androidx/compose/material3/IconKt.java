// Stand-in for androidx.compose.material3.IconKt under its real name with the obfuscated member b
// (Icon of an image vector: imageVector, contentDescription, modifier, tint, composer, changed,
// defaults), as o0.w0_2: an icon shows no string and nothing is drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() { }

    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                         int defaults) {
        o0.w0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
