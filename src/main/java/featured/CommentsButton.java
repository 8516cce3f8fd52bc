package featured;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The comments screens' filled button (the design system's Button, coloured by
 * {@link ButtonDefaults#filledButtonColors}): (modifier, onClick, enabled, corner radius, colors,
 * content, composer, changed, defaults; defaults bit 4 leaves it enabled). Like the Material button
 * it stands on, it runs its content in a row scope, and what the content shows is tapped with
 * onClick while the button is enabled.
 */
public final class CommentsButton {
    private CommentsButton() {
    }

    @SuppressWarnings("unchecked")
    public static void button(Modifier modifier, Function0 onClick, boolean enabled, int cornerRadius, o0.j_2 colors,
                              Function3 content, Composer composer, int changed, int defaults) {
        composer.standIn().runControl(onClick, (defaults & 4) != 0 || enabled, () -> content.invoke(RowScopeInstance.a, composer, 0));
    }
}
