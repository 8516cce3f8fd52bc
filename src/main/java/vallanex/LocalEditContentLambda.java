/*
 * Stateless composable body, shared as INSTANCE, that draws EditMyLocalScreen with default
 * arguments. LocalEditSingletons wraps it under key 502381161, the same key passed to its trace
 * event.
 */
package vallanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.composables.EditMyLocalScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LocalEditContentLambda extends Lambda implements Function2 {
    public static final LocalEditContentLambda INSTANCE = new LocalEditContentLambda();

    LocalEditContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the generic Function2 call by unboxing the changed flags, running the body, and
        // returning Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips only when the masked change flags equal 2 and the composer permits skipping. For
        // example, i = 2 can skip on recomposition, while i = 0 gives 0 & 11 = 0 and always
        // renders.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(502381161, i, -1, "com.sylavel.handset.ComposableSingletons$MyLocalEditActivityKt.lambda-1.<anonymous> (MyLocalEditActivity.kt:16)");
            }
            EditMyLocalScreenKt.EditMyLocalScreen(null, (androidx.compose.runtime.k_2) composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
