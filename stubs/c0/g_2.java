// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its obfuscated name
// c0.g_2 (a: RoundedCornerShape(percent), c: RoundedCornerShape(size as a Dp float)).
package c0;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public final class g_2 {
    private g_2() { }

    public static f_2 a(int percent) {
        return RoundedCornerShapeKt.RoundedCornerShape(percent);
    }

    public static f_2 f() {
        return RoundedCornerShapeKt.getCircleShape();
    }

    public static f_2 c(float size) {
        return RoundedCornerShapeKt.roundedCornerShapeOfDp(size);
    }
}
