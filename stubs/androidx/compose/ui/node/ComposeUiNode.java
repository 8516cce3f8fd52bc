// Stand-in for androidx.compose.ui.node.ComposeUiNode: its Companion's node factory and property
// setters, which the decompiled layouts hand to the composer and the stand-in composer ignores.
package androidx.compose.ui.node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface ComposeUiNode {
    Companion Companion = new Companion();
    Companion k3 = Companion;

    class Companion {
        private static final Function0<ComposeUiNode> CONSTRUCTOR = () -> null;
        private static final Function2<Object, Object, Unit> SET = (node, value) -> Unit.INSTANCE;

        public Function0<ComposeUiNode> getConstructor() { return CONSTRUCTOR; }
        public Function2<Object, Object, Unit> getSetMeasurePolicy() { return SET; }
        public Function2<Object, Object, Unit> getSetResolvedCompositionLocals() { return SET; }
        public Function2<Object, Object, Unit> getSetCompositeKeyHash() { return SET; }
        public Function2<Object, Object, Unit> getSetModifier() { return SET; }
        public Function0<ComposeUiNode> a() { return CONSTRUCTOR; }
        public Function2<Object, Object, Unit> b() { return SET; }
        public Function2<Object, Object, Unit> e() { return SET; }
        public Function2<Object, Object, Unit> f() { return SET; }
        public Function2<Object, Object, Unit> g() { return SET; }
    }
}
