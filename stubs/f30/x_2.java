// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its obfuscated name x_2.
package f30;

public interface x_2<T> extends kotlinx.coroutines.flow.MutableStateFlow<T>, l0_2<T> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
