/*
 * Composable that shows a SectionHolderFragment for a list of sections inside a FragmentContainer.
 * The body runs inside a restart group, with trace events only while tracing is active. When the
 * group ends with a scope, a lambda is registered so Compose can call the same function again with
 * the captured sections, fragment manager and change flags.
 */
package com.sylavel.handset.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import app.composables.FragmentContainerKt;

import java.util.List;
import java.util.Objects;

import q20.p_2;
import kotlin.jvm.internal.Lambda;

public abstract class SectionHolderComposables {
    public static final void SectionHolderFragmentComposable(final List sections, final FragmentManager fragmentManager,
            Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-914780916);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-914780916, changed, -1,
                    "com.sylavel.handset.fragment.SectionHolderFragmentComposable (TopicsFragment.kt:61)");
        }
        // A new SectionHolderFragment is built on every run of this function, including each
        // restart, from the sections list and a fresh DefaultAdapterFactory.
        SectionHolderFragment fragment = SectionHolderFragment.newInstanceWithOptions(sections,
                new SectionHolderFragment.DefaultAdapterFactory(), false, 7);
        Objects.requireNonNull(fragment);
        FragmentContainerKt.FragmentContainer(null, fragmentManager, fragment, null, restartComposer, 576, 9);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart, and then no recompose
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable when its scope is recomposed.
            final class RecomposeLambda extends Lambda implements p_2 {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The int from the scope is not used; the flags passed on come from the captured
                 * changed value with its low bit set.
                 */
                public final void invoke(Composer recomposer, int ignored) {
                    SectionHolderComposables.SectionHolderFragmentComposable(sections, fragmentManager, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeLambda());
        }
    }
}
