/*
 * Stateless composable body that places the my-news content lambda from MyNewsSingletons inside
 * SurfaceContainer.Content. It passes different flag arguments than the local-edit preview does.
 * Reading MyNewsSingletons.INSTANCE first initialises that class, so the content lambda exists
 * before use.
 */
package vallanex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.SurfaceContainer;

final class MyNewsPreviewLambda extends Lambda implements Function2 {
    public static final MyNewsPreviewLambda INSTANCE = new MyNewsPreviewLambda();

    MyNewsPreviewLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Same skip rule as the content lambda: only unchanged flags together with a skipping
        // composer reach skipToGroupEnd.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            // Trace begin and end share the same guard, so the calls stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2003812717, i, -1, "com.sylavel.handset.ComposableSingletons$MyNewsEditActivityKt.lambda-2.<anonymous> (MyNewsEditActivity.kt:16)");
            }
            SurfaceContainer.Content(true, MyNewsSingletons.INSTANCE.getMyNewsContent(), composer, 54, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
