/*
 * Draws a dot that repeatedly grows from zero to size while its alpha falls from 1 to 0.7, each
 * over durationMillis, inside a box built from the caller's modifier. A dirty mask first records
 * which arguments changed, and the body is skipped when none did. Otherwise defaults are filled
 * in, with a duration of 1300 ms. Both animations are then run from one transition, and the box
 * and inner dot are emitted. A restart lambda is registered last to call render again.
 */
package app.carousel;

import androidx.compose.runtime.a4_2;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import l1.o1_2;

import p.e1_2;
import p.s0_2;
import p.t0_2;
import p.t1_2;
import p.u0_2;
import p.u1_2;
import p.w1_2;

public abstract class BlinkingDotKt {
    public static final void render(float size, androidx.compose.ui.e_2 modifier, int durationMillis, long color,
            androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        androidx.compose.runtime.k_2 currentComposer = composer.j(254295120);
        // Compare each parameter with the previous composition to build the dirty mask.
        if ((defaults & 1) != 0) {
            // Bits in defaults follow parameter order: 1 is size, 2 modifier, 4 durationMillis and
            // 8 color. A defaulted parameter writes 6 into its three-bit slot, which is 0x30,
            // 0x180 or 0xc00 for the later ones.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // A nonzero size slot in changed is kept as given and no comparison is made; otherwise
            // the slot becomes 4 when b(size) returns true and 2 when it returns false.
            dirty = (currentComposer.b(size) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= currentComposer.W(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int durationDefault = defaults & 4;
        if (durationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.d(durationMillis) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.e(color) ? 2048 : 1024;
        }
        // 1170 is 2 in each of the four slots (2 + 16 + 128 + 1024) with bit 0 clear. The mask
        // keeps each slot's lowest and highest bit, so a slot holding 2 or a defaulted 6 matches
        // while 4 does not. Only when all four match and k() returns true is the body skipped.
        if ((dirty & 0x16db) == 1170 && currentComposer.k()) {
            currentComposer.N();
        } else {
            if (modifierDefault != 0) {
                currentModifier = androidx.compose.ui.e_2.a_5;
            }
            if (durationDefault != 0) {
                durationMillis = 1300;
            }
            color = colorDefault != 0 ? o1_2.b.i() : color;
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(254295120, dirty, -1,
                        "com.sylavel.commonui.composables.BlinkingDot (BlinkingDot.kt:25)");
            }
            // Endlessly restarting size (0 to size) and alpha (1 to 0.7) animations.
            t0_2 transition = u0_2.c(null, currentComposer, 0, 1);
            a3.h_2 startSize = a3.h_2.d(a3.h_2.h(0));
            a3.h_2 endSize = a3.h_2.d(size);
            u1_2 converter = w1_2.b(a3.h_2.e);
            t1_2 sizeTween = p.j_2.l(durationMillis, 0, null, 6, null);
            e1_2 repeatMode;
            e1_2 alphaRepeatMode = repeatMode = e1_2.Restart;
            s0_2 sizeSpec = p.j_2.e(sizeTween, repeatMode, 0L, 4, null);
            int transitionFlags = t0_2.f;
            int specFlags = s0_2.d;
            // dirty << 6 & 0x380 moves size's slot (0xe) to 0x380, the slot of the third argument,
            // endSize, which is built from size.
            a4_2 animatedSize = u0_2.b(transition, startSize, endSize, converter, sizeSpec, null, currentComposer,
                    dirty << 6 & 0x380 | (transitionFlags | 0x1030) | specFlags << 12, 16);
            // The alpha animation gets its own tween with the same durationMillis and the same
            // Restart mode, so both animations cycle over the same length of time.
            a4_2 animatedAlpha = u0_2.a(transition, 1.0F, 0.7F,
                    p.j_2.e(p.j_2.l(durationMillis, 0, null, 6, null), alphaRepeatMode, 0L, 4, null), null,
                    currentComposer, transitionFlags | 0x1b0 | specFlags << 9, 8);
            // The outer box passes the fixed size to t_2.q, while the inner dot passes the
            // animated size read through extractDp and also applies the animated alpha, color and
            // c0.g_2.a(100).
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.q(currentModifier, size);
            e1.e_2 contentAlignment = e1.e_2.a.e();
            currentComposer.D(733328855);
            f0_2 measurePolicy = androidx.compose.foundation.layout.f_2.i(contentAlignment, false, currentComposer, 6);
            currentComposer.D(-1323940314);
            int compositeKey = androidx.compose.runtime.h_2.a(currentComposer, 0);
            androidx.compose.runtime.x_2 localMap = currentComposer.s();
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 factory = nodeCompanion.a();
            q20.q_2 content = b2.x_2.d(boxModifier);
            if (!(currentComposer.l() instanceof androidx.compose.runtime.d_2)) {
                androidx.compose.runtime.h_2.c();
            }
            currentComposer.J();
            if (currentComposer.h()) {
                currentComposer.z(factory);
            } else {
                currentComposer.t();
            }
            androidx.compose.runtime.k_2 updater = e4_2.a(currentComposer);
            e4_2.c(updater, measurePolicy, nodeCompanion.e());
            e4_2.c(updater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKey = nodeCompanion.b();
            // The composite key is written only when updater.h() is true or the stored value from
            // E() differs, so an unchanged key is not written again.
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
                updater.u(compositeKey);
                updater.x(compositeKey, setCompositeKey);
            }
            content.invoke(w2_2.a(w2_2.b(currentComposer)), currentComposer, 0);
            currentComposer.D(2058660585);
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.layout.t_2.q(
                    androidx.compose.foundation.b_2.c(i1.a_2.a(androidx.compose.ui.e_2.a_5,
                            extractFloat(animatedAlpha)), color, c0.g_2.a(100)),
                    extractDp(animatedSize)), currentComposer, 0);
            // The closing calls V, w, V, V mirror the openings D, D, J, D above in reverse order;
            // adding or removing one needs its partner changed too.
            currentComposer.V();
            currentComposer.w();
            currentComposer.V();
            currentComposer.V();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = currentComposer.m();
        if (scope != null) {
            // These hold the resolved values, but defaults is passed on unchanged, so any
            // defaulted argument is replaced again on the rerun.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            int finalDuration = durationMillis;
            long finalColor = color;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    BlinkingDotKt.render(size, finalModifier, finalDuration, finalColor, nextComposer,
                            i2_2.a(changed | 1), defaults);
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }

    /**
     * Unwraps the animated size state's current value; a value of any type other than a3.h_2
     * throws ClassCastException.
     */
    private static final float extractDp(a4_2 state) {
        return ((a3.h_2) state.getValue()).p();
    }

    /**
     * Unwraps the alpha state's value through Number, so any boxed numeric type is accepted.
     */
    private static final float extractFloat(a4_2 state) {
        return ((Number) state.getValue()).floatValue();
    }
}
