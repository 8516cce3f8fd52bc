// Stand-in for lifecycle-runtime-compose's FlowExtKt under its obfuscated name q4.a_2 (b is
// StateFlow.collectAsStateWithLifecycle(lifecycleOwner, minActiveState, context) with the composer,
// change bits and defaults mask): hands on to androidx.lifecycle.compose's stand-in.
package q4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() { }

    public static <T> State<T> b(StateFlow<T> flow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState,
            Object context, Composer composer, int changed, int defaults) {
        return FlowExtKt.collectAsStateWithLifecycle(flow, lifecycleOwner,
                minActiveState == null ? Lifecycle.State.STARTED : minActiveState);
    }
}
