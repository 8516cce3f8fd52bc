/*
 * Draws a loading view: a box layout node, tagged "loading_indicator" and given a background color
 * from y0_2, that holds one o1_2.a child drawn in the given color. The changed and defaults bit
 * masks decide whether the color is checked, defaulted or the whole body skipped. A restart lambda
 * registered at the end re-runs the function with the resolved color.
 */
package featured;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.x_2;
import androidx.compose.ui.platform.y3_2;

import b2.f0_2;

import kotlin.Unit;

import o0.n1_2;
import o0.o1_2;
import o0.y0_2;

import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class LoadingScreenKt {
    public static final void LoadingScreen(long color, k_2 composer, final int changed, final int defaults) {
        k_2 $composer = composer.j(1651665697);
        int $dirty = changed;
        // When the caller left the color's change bits (mask 14) empty, they are computed here: 4
        // if no default was requested and composer.e(color) is true, otherwise 2.
        if ((changed & 14) == 0) {
            $dirty |= ((defaults & 1) == 0 && $composer.e(color)) ? 4 : 2;
        }
        // The body is skipped, via N(), only when the color group reads exactly 2 and composer.k()
        // is true; any other value runs it.
        if (($dirty & 11) != 2 || !$composer.k()) {
            $composer.H();
            if ((changed & 1) == 0 || $composer.P()) {
                if ((defaults & 1) != 0) {
                    color = n1_2.a.b($composer, n1_2.j);
                    // Since -15 is ~14, this clears the color's change bits, because the value now
                    // comes from n1_2 rather than from the caller.
                    $dirty &= -15;
                }
            } else {
                $composer.N();
                if ((defaults & 1) != 0) {
                    $dirty &= -15;
                }
            }
            $composer.y();
            if (n_2.H()) {
                n_2.P(1651665697, $dirty, -1, "com.example.designsystem.core.components.LoadingScreen (LoadingScreen.kt:15)");
            }
            e1.e_2 alignment = e1.e_2.a.e();
            androidx.compose.ui.e_2 taggedModifier = y3_2.a(t_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null), "loading_indicator");
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.b_2.d(taggedModifier, y0_2.a.a($composer, y0_2.b).a(), null, 2, null);
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.g(alignment, false);
            int keyHash = androidx.compose.runtime.h_2.a($composer, 0);
            x_2 localMap = $composer.s();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e($composer, modifier);
            d2.g_2.a_2 nodeFactory = d2.g_2.k3;
            q20.a_2 nodeConstructor = nodeFactory.a();
            if (!($composer.l() instanceof d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            $composer.J();
            if ($composer.h()) {
                $composer.z(nodeConstructor);
            } else {
                $composer.t();
            }
            k_2 updater = e4_2.a($composer);
            e4_2.c(updater, measurePolicy, nodeFactory.e());
            e4_2.c(updater, localMap, nodeFactory.g());
            Function2 setKeyHash = nodeFactory.b();
            // The key hash is written only for a freshly inserted node or when the stored value
            // differs from keyHash, so unchanged recompositions skip the setter.
            if (updater.h() || !Intrinsics.areEqual(updater.E(), Integer.valueOf(keyHash))) {
                updater.u(Integer.valueOf(keyHash));
                updater.x(Integer.valueOf(keyHash), setKeyHash);
            }
            e4_2.c(updater, materializedModifier, nodeFactory.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Shifting left by 3 moves the color's bits 1-3 to bits 4-6, the mask 112 passed to
            // o1_2.a; a dirty value of 4 becomes 32.
            int shiftedDirty = $dirty << 3;
            o1_2.a(null, color, 0.0f, 0L, 0, $composer, shiftedDirty & 112, 29);
            $composer.w();
            if (n_2.H()) {
                n_2.O();
            }
        } else {
            $composer.N();
        }
        u2_2 scope = $composer.m();
        if (scope != null) {
            final long finalColor = color;
            // Restarts this composable with the same arguments on recomposition
            final class LoadingScreenKt$LoadingScreen$1 extends Lambda implements Function2 {
                LoadingScreenKt$LoadingScreen$1() {
                    super(2);
                }

                public final void invoke(k_2 restartComposer, int i) {
                    // With bit 0 of changed set, a restart resolves the default color again only
                    // when $composer.P() is true; finalColor already holds the color used in this
                    // pass.
                    LoadingScreenKt.LoadingScreen(finalColor, restartComposer, i2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((k_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new LoadingScreenKt$LoadingScreen$1());
        }
    }
}
