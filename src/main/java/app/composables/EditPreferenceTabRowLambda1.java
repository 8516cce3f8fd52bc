/*
 * Supplies an empty two-argument composable body: nothing runs between the ComposerKt.P and
 * ComposerKt.O calls, so it contributes no content wherever it is passed.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EditPreferenceTabRowLambda1 extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final EditPreferenceTabRowLambda1 INSTANCE = new EditPreferenceTabRowLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // changed & 11 equal to 2 with composer.k() true returns before even the P/O pair runs.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(946107856, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditPreferenceTabRowKt.lambda-1.<anonymous> (EditPreferenceTabRow.kt:39)");
        }
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    EditPreferenceTabRowLambda1() {
        super(2);
    }
}
