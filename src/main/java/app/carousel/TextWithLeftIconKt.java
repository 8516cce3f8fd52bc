/*
 * Lays out an icon from iconRes followed by text in one row, using the alignment from
 * e1.e_2.a.i(). A dirty mask is built first, and the body is skipped when nothing changed.
 * Otherwise the textStyle and iconTint defaults are resolved and the row node is emitted. The icon
 * is then drawn with iconTint, and StyledTextKt.render draws the text with the resolved style. A
 * restart lambda then reruns render with the resolved modifier, style and tint.
 */
package app.carousel;

import text.StyledTextKt;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.runtime.w2_2;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import j0.s2_2;

import n2.r0_2;

import o0.w0_2;

import w.k0_2;
import w.n0_2;

public abstract class TextWithLeftIconKt {
    public static final void render(androidx.compose.ui.e_2 modifier, int iconRes, String text, r0_2 textStyle,
            long iconTint, androidx.compose.runtime.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 currentComposer = composer.j(-372831531);
        // Compare each parameter with the previous composition to build the dirty mask.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.d(iconRes) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.W(text) ? 256 : 128;
        }
        r0_2 currentStyle;
        // A defaulted style gets no comparison; 1024, which is 2 in the fourth slot, is written
        // because the real value is only computed further down, and the slot is cleared once it
        // is.
        if ((changed & 0x1c00) == 0) {
            int styleBits;
            if ((defaults & 8) == 0) {
                currentStyle = textStyle;
                if (currentComposer.W(textStyle)) {
                    styleBits = 2048;
                } else {
                    styleBits = 1024;
                }
            } else {
                currentStyle = textStyle;
                styleBits = 1024;
            }
            dirty |= styleBits;
        } else {
            currentStyle = textStyle;
        }
        if ((0xe000 & changed) == 0) {
            int tintBits;
            // A defaulted tint likewise gets 8192, which is 2 in the fifth slot, instead of a
            // comparison.
            if ((defaults & 0x10) == 0 && currentComposer.e(iconTint)) {
                tintBits = 16384;
            } else {
                tintBits = 8192;
            }
            dirty |= tintBits;
        }
        // 9362 is 2 in all five slots (2 + 16 + 128 + 1024 + 8192) with bit 0 clear. The body is
        // skipped only when every masked slot matches and k() returns true.
        if ((0xb6db & dirty) == 9362 && currentComposer.k()) {
            currentComposer.N();
        } else {
            currentComposer.H();
            // With bit 0 of changed set and P() false, the given textStyle and iconTint are used
            // as they are; after a restart these are the resolved values the lambda captured.
            // Their dirty slots are still cleared when defaulted, since those slots never held a
            // real comparison.
            if ((changed & 1) != 0 && !currentComposer.P()) {
                currentComposer.N();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : currentModifier;
                if ((defaults & 8) != 0) {
                    // The default style is the one read through s2_2.e() from currentComposer,
                    // copied through r0_2.c with the value 12.
                    currentStyle = r0_2.c((r0_2) currentComposer.o(s2_2.e()), 0L, a3.w_2.g(12), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null,
                            16777213, null);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // The default tint comes from the on_surface_variant color resource.
                    iconTint = i2.a_2.a(R.color.on_surface_variant, currentComposer, 0);
                    dirty &= ~0xe000;
                }
            }
            currentComposer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-372831531, dirty, -1,
                        "com.sylavel.commonui.composables.TextWithLeftIcon (TextWithLeftIcon.kt:28)");
            }
            e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
            int rowChanged = dirty & 0xe | 0x180;
            currentComposer.D(693286680);
            w.c_2.e_2 horizontalArrangement = w.c_2.a.g();
            int rowShifted = rowChanged >> 3;
            f0_2 measurePolicy = k0_2.b(horizontalArrangement, verticalAlignment, currentComposer,
                    rowShifted & 0x70 | rowShifted & 0xe);
            currentComposer.D(-1323940314);
            int compositeKey = androidx.compose.runtime.h_2.a(currentComposer, 0);
            androidx.compose.runtime.x_2 localMap = currentComposer.s();
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 factory = nodeCompanion.a();
            q20.q_2 content = b2.x_2.d(currentModifier);
            // The shifted modifier slot lands on bits 13 to 15 and is masked away by 0x1c00, so
            // contentChanged is always 6 and the flags passed at content.invoke come to 6 >> 3 &
            // 0x70 = 0.
            int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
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
            if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.E(), compositeKey)) {
                updater.u(compositeKey);
                updater.x(compositeKey, setCompositeKey);
            }
            content.invoke(w2_2.a(w2_2.b(currentComposer)), currentComposer, contentChanged >> 3 & 0x70);
            currentComposer.D(2058660585);
            n0_2 rowScope = n0_2.a;
            // Shifting right by 3 lines slots up with w0_2.a's arguments: iconRes 0x70 becomes 0xe
            // for the painter lookup, text 0x380 becomes 0x70 (second argument) and iconTint
            // 0xe000 becomes 0x1c00 (fourth argument).
            int shifted = dirty >> 3;
            // text doubles as the icon's content description.
            w0_2.a(i2.d_2.c(iconRes, currentComposer, shifted & 0xe), text, null, iconTint, currentComposer,
                    shifted & 0x70 | 8 | shifted & 0x1c00, 4);
            // dirty >> 6 & 0xe moves text's slot (0x380) to the first slot. dirty << 6 & 0x70000
            // moves the style slot (0x1c00) into the second flags word, whose sixth slot belongs
            // to textStyle, the sixteenth argument.
            StyledTextKt.render(text, androidx.compose.foundation.layout.q_2.m(androidx.compose.ui.e_2.a_5,
                    a3.h_2.h(8), 0.0F, 0.0F, 0.0F, 14, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, null, currentStyle, currentComposer, dirty >> 6 & 0xe | 0x30, dirty << 6 & 0x70000, 32764);
            // The closing calls V, w, V, V mirror the row's openings D, D, J, D in reverse order.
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
            // The captured style and tint are already resolved, so on a rerun that takes the P()
            // branch they are used without computing the defaults again.
            androidx.compose.ui.e_2 finalModifier = currentModifier;
            r0_2 finalStyle = currentStyle;
            long finalTint = iconTint;
            // Re-runs this composable with the same arguments when its scope is invalidated.
            final class RestartLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((androidx.compose.runtime.k_2) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
                    TextWithLeftIconKt.render(finalModifier, iconRes, text, finalStyle, finalTint, nextComposer,
                            i2_2.a(changed | 1), defaults);
                }

                RestartLambda() {
                    super(2);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
