// Stand-in for androidx.compose.material3.SurfaceKt under its real name with the obfuscated member a
// (Surface: modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
// composer, changed, defaults), as o0.n2_2: it runs its content; nothing is drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceKt {
    private SurfaceKt() { }

    public static void a(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
                         Object border, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
                         int defaults) {
        o0.n2_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
