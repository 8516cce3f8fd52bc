// Stand-in for androidx.compose.ui.res.VectorResources_androidKt under its obfuscated name i2.i_2: b
// is ImageVector.vectorResource (companion, id, composer, changed), the vector drawable of that id,
// read from the real resources and named by its resource name (nothing is drawn).
package i2;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class i_2 {
    private i_2() { }

    public static ImageVector b(r1.d_2.Companion companion, int id, Composer composer, int changed) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        context.getDrawable(id);
        return new ImageVector(context.getResources().getResourceEntryName(id));
    }
}
