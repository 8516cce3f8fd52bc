// Stand-in for androidx.compose.foundation.ImageKt under its obfuscated name q.y_2 (a is Image:
// painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
// changed, defaults); an image shows no string (a tap on its content description
// reaches its clickable container) and nothing is drawn.
package q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y_2 {
    private y_2() { }

    public static void a(Object painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        composer.standIn().describe(contentDescription, modifier);
    }
}
