/*
 * Stateless composable body, shared as INSTANCE, that draws EditMyNewsScreen with default
 * arguments. MyNewsSingletons wraps it under key 1539104375, the same key used for its trace
 * event.
 */
package vallanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.composables.EditMyNewsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class MyNewsContentLambda extends Lambda implements Function2 {
    public static final MyNewsContentLambda INSTANCE = new MyNewsContentLambda();

    MyNewsContentLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Adapts the generic Function2 call by unboxing the changed flags and always returning
        // Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Renders unless (i & 11) equals 2 while the composer allows skipping. For example, i = 2
        // skips, and i = 8 gives 8 & 11 = 8, so it renders.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539104375, i, -1, "com.sylavel.handset.ComposableSingletons$MyNewsEditActivityKt.lambda-1.<anonymous> (MyNewsEditActivity.kt:16)");
            }
            EditMyNewsScreenKt.EditMyNewsScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
