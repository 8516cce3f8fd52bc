// Stand-in for androidx.compose.material3.SurfaceKt under its obfuscated name o0.n2_2: a (Surface:
// modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
// composer, changed, defaults) runs its content; nothing is drawn.
package o0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class n2_2 {
    private n2_2() { }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object border, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
                         int defaults) {
        composer.standIn().runInside(modifier, () -> content.invoke(composer, 0));
    }
}
