// Stand-in for androidx.compose.material3.IconKt under its obfuscated name o0.w0_2 (a: painter,
// b: image vector; then contentDescription, modifier, tint, composer, changed, defaults): an icon
// shows no string (a tap on its content description reaches its clickable
// container) and nothing is drawn.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class w0_2 {
    private w0_2() { }

    public static void a(Object painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                         int defaults) {
        composer.standIn().describe(contentDescription, modifier);
    }

    public static void b(Object imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
                         int defaults) {
        composer.standIn().describe(contentDescription, modifier);
    }
}
