// Stand-in for lifecycle-runtime-compose's FlowExtKt under its obfuscated name:
// b is collectAsStateWithLifecycle(StateFlow, lifecycleOwner, minActiveState, context) in the
// compiled form (composer, changed, defaults); it reads the flow's value as collectAsState does.
package q4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.a4_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {
    }

    public static <T> a4_2<T> b(StateFlow<T> flow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState,
            CoroutineContext context, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, context, composer, changed, defaults);
    }
}
