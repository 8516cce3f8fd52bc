/*
 * Stateless composable body that places the local-edit content lambda from LocalEditSingletons
 * inside SurfaceContainer.Content. The first access to LocalEditSingletons.INSTANCE initialises
 * that class, which builds the content lambda before it is read here.
 */
package vallanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.SurfaceContainer;

final class LocalEditPreviewLambda extends Lambda implements Function2 {
    public static final LocalEditPreviewLambda INSTANCE = new LocalEditPreviewLambda();

    LocalEditPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the content lambda: unchanged flags (i & 11 == 2) plus a skipping
        // composer jump to the group end.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Start and end trace calls are both guarded by the same tracing check, so each begin
            // has a matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1668121477, i, -1, "com.sylavel.handset.ComposableSingletons$MyLocalEditActivityKt.lambda-2.<anonymous> (MyLocalEditActivity.kt:16)");
            }
            SurfaceContainer.Content(false, LocalEditSingletons.INSTANCE.getLocalEditContent(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
