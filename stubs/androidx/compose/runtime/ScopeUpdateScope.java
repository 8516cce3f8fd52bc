// Stand-in for androidx.compose.runtime.ScopeUpdateScope: the stand-in recomposes the whole content
// (see StandInComposer), never one restart group alone, so endRestartGroup() answers null and no
// scope is ever updated.
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ScopeUpdateScope {
    void updateScope(Function2<? super Composer, ? super Integer, Unit> block);

    /** updateScope under its obfuscated name (its block may answer any value, as decompiled lambdas do). */
    @SuppressWarnings("unchecked")
    default void a(Function2<? super Composer, ? super Integer, ?> block) {
        updateScope((Function2<? super Composer, ? super Integer, Unit>) block);
    }
}
