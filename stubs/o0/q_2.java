// Stand-in for androidx.compose.material3.CardKt under its obfuscated name o0.q_2 (a is Card: modifier,
// shape, colors, elevation, border, content, composer, changed, defaults); it runs its content in
// a column scope (nothing is drawn).
package o0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class q_2 {
    private q_2() { }

    @SuppressWarnings("unchecked")
    public static void a(Modifier modifier, Object shape, Object colors, Object elevation, Object border, Function3 content,
                         Composer composer, int changed, int defaults) {
        composer.standIn().runInside(modifier, () -> content.invoke(ColumnScopeInstance.a, composer, 0));
    }
}
