// Stand-in for androidx.compose.ui.layout.LayoutKt under its obfuscated name b2.x_2 (d is
// modifierMaterializerOf: the block that would apply a modifier to a new node; nothing is laid
// out, so it only keeps the node's modifier (its clickable) on the composer; a is Layout(modifier, content, measurePolicy): it runs its content).
package b2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class x_2 {
    private x_2() { }

    public static q20.q_2<Object, Object, Object, Unit> d(Modifier modifier) {
        return (updater, composer, changed) -> {
            ((androidx.compose.runtime.Composer) composer).standIn().nodeModifier(modifier);
            return Unit.INSTANCE;
        };
    }

    public static void a(Modifier modifier, kotlin.jvm.functions.Function2<Object, Object, ?> content, f0_2 measurePolicy,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.standIn().runInside(modifier, () -> content.invoke(composer, 0));
    }
}
