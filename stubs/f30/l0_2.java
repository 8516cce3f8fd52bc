// Stand-in for kotlinx.coroutines.flow.StateFlow under its obfuscated name l0_2.
package f30;

public interface l0_2<T> extends kotlinx.coroutines.flow.StateFlow<T> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
