// Stand-in for androidx.compose.foundation.BorderStrokeKt under its obfuscated name q.i_2 (a is
// BorderStroke(width, colour); Java sees a Dp as its float and a Color as its long).
package q;

import androidx.compose.foundation.BorderStroke;

public final class i_2 {
    private i_2() { }

    public static BorderStroke a(float width, long color) {
        return BorderStroke.Companion.of(width, color);
    }
}
