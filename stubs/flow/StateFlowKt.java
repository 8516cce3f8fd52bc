// Stand-in for kotlinx.coroutines.flow.StateFlowKt under the cut-down package flow; MutableStateFlow
// hands on to the real one and serves that flow as a flow.MutableStateFlow.
package flow;

public final class StateFlowKt {
    private StateFlowKt() {
    }

    /**
     * Unlike the library function, which hands back the flow it makes, this hands back a new
     * wrapper that passes each member call on to that flow, so the caller never holds the
     * library's own object.
     */
    public static <T> MutableStateFlow<T> MutableStateFlow(T value) {
        return new Flow<>(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value));
    }

    private static final class Flow<T> implements MutableStateFlow<T> {
        private final kotlinx.coroutines.flow.MutableStateFlow<T> flow;

        Flow(kotlinx.coroutines.flow.MutableStateFlow<T> flow) {
            this.flow = flow;
        }

        @Override
        public T getValue() {
            return flow.getValue();
        }

        @Override
        public void setValue(T value) {
            flow.setValue(value);
        }

        @Override
        public boolean compareAndSet(T expect, T update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(T value) {
            return flow.tryEmit(value);
        }

        @Override
        public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }

        @Override
        public java.util.List<T> getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public String toString() {
            return flow.toString();
        }
    }
}
