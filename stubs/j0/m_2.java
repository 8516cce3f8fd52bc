// Stand-in for androidx.compose.material.SurfaceKt (Material 2) under its obfuscated name j0.m_2: a
// is Surface (modifier, shape, color, contentColor, border, elevation, content, composer, changed,
// defaults); it runs its content and draws nothing.
package j0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    private m_2() { }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Object shape, long color, long contentColor, Object border, float elevation,
                         Function2 content, Composer composer, int changed, int defaults) {
        composer.standIn().runInside(modifier, () -> content.invoke(composer, 0));
    }
}
