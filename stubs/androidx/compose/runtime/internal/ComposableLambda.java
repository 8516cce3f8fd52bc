// Stand-in for androidx.compose.runtime.internal.ComposableLambda: it wraps a composable lambda
// and calls it with the arguments it is given.
package androidx.compose.runtime.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambda implements Function2, Function3, Function4, Function5, q20.p_2, q20.q_2, q20.r_2, q20.s_2,
        q20.Function2, q20.Function3, q20.Function4 {
    private final Object block;

    public ComposableLambda(Object block) {
        this.block = block;
    }

    // Unlike Compose's composable lambda, each invoke only forwards to the block, starting no
    // restart group and tracking no recompose scope.
    @Override
    public Object invoke(Object a, Object b) {
        return ((Function2) block).invoke(a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return ((Function3) block).invoke(a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return ((Function4) block).invoke(a, b, c, d);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object e) {
        return ((Function5) block).invoke(a, b, c, d, e);
    }
}
