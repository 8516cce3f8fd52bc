// Stand-in for androidx.compose.material3.TooltipDefaults under its obfuscated name o0.z2_2: a is
// the instance, c its $stable flags; a.a is plainTooltipContainerShape (4 dp rounded corners).
package o0;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;

public final class z2_2 {
    public static final z2_2 a = new z2_2();
    public static final int c = 0;

    private z2_2() { }

    public RoundedCornerShape a(Composer composer, int changed) {
        return RoundedCornerShapeKt.roundedCornerShapeOfDp(4f);
    }
}
