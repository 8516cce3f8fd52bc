// Stand-in for androidx.compose.ui.node.ComposeUiNode: its Companion's node factory and property
// setters, which the decompiled layouts hand to the composer and the stand-in composer ignores.
package androidx.compose.ui.node;

import kotlin.Unit;

public interface ComposeUiNode {
    Companion Companion = new Companion();
    Companion k3 = Companion;

    /** The node factory, under every function type the callers assign it to. */
    interface Factory<T> extends q20.a_2<T>, q20.Function0<T>, functions.Function0<T> { }

    /** A node property setter, under every function type the callers assign it to. */
    interface Setter<A, B> extends q20.p_2<A, B, Unit>, q20.Function2<A, B, Unit>, functions.Listener<A, B, Unit> { }

    @SuppressWarnings({"rawtypes", "unchecked"})
    class Companion {
        private static final Factory CONSTRUCTOR = () -> null;
        private static final Setter SET = (node, value) -> Unit.INSTANCE;

        public <T> Factory<T> getConstructor() { return CONSTRUCTOR; }
        public <A, B> Setter<A, B> getSetMeasurePolicy() { return SET; }
        public <A, B> Setter<A, B> getSetResolvedCompositionLocals() { return SET; }
        public <A, B> Setter<A, B> getSetCompositeKeyHash() { return SET; }
        public <A, B> Setter<A, B> getSetModifier() { return SET; }
        public <T> Factory<T> a() { return CONSTRUCTOR; }
        public <A, B> Setter<A, B> b() { return SET; }
        public <A, B> Setter<A, B> e() { return SET; }
        public <A, B> Setter<A, B> f() { return SET; }
        public <A, B> Setter<A, B> g() { return SET; }
    }
}
