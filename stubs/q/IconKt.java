// Stand-in for the image composable as the comments screens call it, q.IconKt.a (painter,
// contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
// defaults): foundation's Image (q.y_2.a); nothing is drawn.
package q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IconKt {
    private IconKt() { }

    public static void a(q1.Painter painter, String contentDescription, Modifier modifier, Object alignment, Object contentScale,
                         float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        y_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
