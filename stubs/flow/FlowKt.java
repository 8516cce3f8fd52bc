// Stand-in for kotlinx.coroutines.flow.FlowKt under the cut-down package flow; asStateFlow hands on to
// the real one and serves the read-only view as a flow.StateFlow.
package flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowKt {
    private FlowKt() {
    }

    public static <T> StateFlow<T> asStateFlow(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
        final kotlinx.coroutines.flow.StateFlow<T> view = kotlinx.coroutines.flow.FlowKt.asStateFlow(flow);
        return new StateFlow<T>() {
            @Override
            public T getValue() {
                return view.getValue();
            }

            @Override
            public List<T> getReplayCache() {
                return view.getReplayCache();
            }

            @Override
            @SuppressWarnings({"rawtypes", "unchecked"})
            public Object collect(FlowCollector collector, Continuation continuation) {
                return view.collect(collector, continuation);
            }

            @Override
            public String toString() {
                return view.toString();
            }
        };
    }
}
