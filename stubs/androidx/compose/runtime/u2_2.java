// Stand-in for androidx.compose.runtime.ScopeUpdateScope under its obfuscated name u2_2.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface u2_2 extends ScopeUpdateScope {
    default void a(Function2<? super Composer, ? super Integer, Unit> block) {
        updateScope(block);
    }
}
