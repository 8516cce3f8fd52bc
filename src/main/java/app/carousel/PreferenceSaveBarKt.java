/*
 * Renders the save bar. Each argument is first checked against the defaults mask, and change bits
 * are computed for it. The code then either skips the body or calls o0.q_2.a with CardContent as
 * content, and CardContent hands the values to SaveBarContent inside a right-to-left override. The
 * values are copied into locals after defaults are filled in, so both CardContent and Restart see
 * filled-in values rather than the raw parameters. Restart re-enters PreferenceSaveBar with those
 * values, the same defaults mask, and bit 0 of changed set.
 */
package app.carousel;

import androidx.compose.runtime.f2_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.q1_2;

import kotlin.Unit;

import l1.t2_2;
import l1.z2_2;

import n2.r0_2;

public abstract class PreferenceSaveBarKt {
    /**
     * Defaults bits, one per argument: 1 modifier, 2 selectedCount, 4 countTextStyle, 8
     * buttonTextStyle, 0x10 onSave, 0x20 backgroundColor. A set bit means the passed value is
     * replaced by a default further down. selectedCount has a bit but no default value, so it is
     * always used as passed.
     */
    public static final void PreferenceSaveBar(androidx.compose.ui.e_2 modifier, int selectedCount, r0_2 countTextStyle,
            r0_2 buttonTextStyle, q20.a_2 onSave, long backgroundColor, androidx.compose.runtime.k_2 composer,
            int changed, int defaults) {
        // Bits of "dirty" record which arguments changed since the last composition
        int dirty = changed;
        androidx.compose.runtime.k_2 restartComposer = composer.j(744438734);
        // Each argument owns a three-bit slot in dirty: 0xe, 0x70, 0x380, 0x1c00, 0xe000, 0x70000.
        // Bits the caller already set in a slot are kept. A defaulted argument gets 6 shifted into
        // its slot, and any other argument gets 4 or 2 shifted, depending on the composer check.
        // For countTextStyle that means 0x180, 256 or 128.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.d(selectedCount) ? 32 : 16;
        }
        int countStyleDefault = defaults & 4;
        r0_2 currentCountStyle;
        if (countStyleDefault != 0) {
            dirty |= 0x180;
            currentCountStyle = countTextStyle;
        } else if ((changed & 0x380) == 0) {
            currentCountStyle = countTextStyle;
            dirty |= restartComposer.W(countTextStyle) ? 256 : 128;
        } else {
            currentCountStyle = countTextStyle;
        }
        int buttonStyleDefault = defaults & 8;
        r0_2 currentButtonStyle;
        if (buttonStyleDefault != 0) {
            dirty |= 0xc00;
            currentButtonStyle = buttonTextStyle;
        } else if ((changed & 0x1c00) == 0) {
            currentButtonStyle = buttonTextStyle;
            dirty |= restartComposer.W(buttonTextStyle) ? 2048 : 1024;
        } else {
            currentButtonStyle = buttonTextStyle;
        }
        int onSaveDefault = defaults & 0x10;
        q20.a_2 currentOnSave;
        if (onSaveDefault != 0) {
            dirty |= 0x6000;
            currentOnSave = onSave;
        } else if ((0xe000 & changed) == 0) {
            currentOnSave = onSave;
            dirty |= restartComposer.G(onSave) ? 16384 : 8192;
        } else {
            currentOnSave = onSave;
        }
        // The color slot follows a different rule. A defaulted color always gets 65536, because
        // the && stops before restartComposer.e is called, so only a passed color can get 131072.
        if ((0x70000 & changed) == 0) {
            int colorBits;
            if ((defaults & 0x20) == 0 && restartComposer.e(backgroundColor)) {
                colorBits = 131072;
            } else {
                colorBits = 65536;
            }
            dirty |= colorBits;
        }
        // The mask 0x5b6db keeps bit 0 plus the lowest and highest bit of every slot. A match with
        // 74898 needs bit 0 clear and every slot to read low bit set, high bit clear. That holds
        // for both the 2 pattern and the 6 default: slot 0 with 2 or 6 gives 0x2, but with 4 gives
        // 0, so the body runs.
        if ((0x5b6db & dirty) == 74898 && restartComposer.k()) {
            restartComposer.N();
        } else {
            restartComposer.H();
            // When bit 0 of changed is set (Restart always sets it) and P() is false, the values
            // passed in are kept instead of being replaced by defaults. A defaulted color still
            // has its slot cleared.
            if ((changed & 1) != 0 && !restartComposer.P()) {
                restartComposer.N();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Fill in default values for arguments that were not passed
                if (modifierDefault != 0) {
                    currentModifier = androidx.compose.ui.e_2.a_5;
                }
                if (countStyleDefault != 0) {
                    currentCountStyle = r0_2.d.a();
                }
                if (buttonStyleDefault != 0) {
                    currentButtonStyle = r0_2.d.a();
                }
                if (onSaveDefault != 0) {
                    // A missing onSave becomes null here. SaveBarContent later wraps it in
                    // NullableActionWrapper, so the button gets an action that does nothing.
                    currentOnSave = null;
                }
                if ((defaults & 0x20) != 0) {
                    // The default color is read through DefaultColorsKt with this composer, and
                    // the 65536 set earlier for a defaulted color is cleared from dirty.
                    backgroundColor = DefaultColorsKt.backgroundColor(restartComposer, 0);
                    dirty &= ~0x70000;
                }
            }
            restartComposer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(744438734, dirty, -1,
                        "com.sylavel.commonui.composables.PreferenceSaveBar (PreferenceSaveBar.kt:39)");
            }
            z2_2 shape = t2_2.a();
            // CardContent captures these copies, so it is built from defaults-filled values and
            // not from the raw parameters.
            long capturedBackground = backgroundColor;
            q20.a_2 capturedOnSave = currentOnSave;
            r0_2 capturedButtonStyle = currentButtonStyle;
            r0_2 capturedCountStyle = currentCountStyle;
            // CardContent runs with its own composer and flag word. The SaveBarContent it builds
            // gets selectedCount straight from the parameter and everything else from the copies
            // above.
            final class CardContent extends kotlin.jvm.internal.Lambda implements q20.q_2 {
                CardContent() {
                    super(3);
                }

                public final void content(w.j_2 cardScope, androidx.compose.runtime.k_2 cardComposer, int cardChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // 0x51 covers bits 0, 4 and 6. The skip needs bit 4 set with the other two
                    // clear, and only then is cardComposer.k() consulted.
                    if ((cardChanged & 0x51) == 16 && cardComposer.k()) {
                        cardComposer.N();
                    } else {
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.P(585895616, cardChanged, -1,
                                    "com.sylavel.commonui.composables.PreferenceSaveBar.<anonymous> (PreferenceSaveBar.kt:41)");
                        }
                        // The card content is laid out right-to-left; the count row switches back to left-to-right
                        androidx.compose.runtime.w_2.a(q1_2.l().d(a3.t_2.Rtl),
                                z0.d_2.b(cardComposer, 1645126528, true, new SaveBarContent(capturedBackground,
                                        capturedOnSave, capturedButtonStyle, capturedCountStyle, selectedCount)),
                                cardComposer, f2_2.i | 0x30);
                        if (androidx.compose.runtime.n_2.H()) {
                            androidx.compose.runtime.n_2.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((w.j_2) o, (androidx.compose.runtime.k_2) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only the modifier's slot (dirty & 0xe) is forwarded; the rest of the flag word is
            // the constant 0x30030. The modifier is the first argument both here and in
            // PreferenceSaveBar, so its slot bits line up without shifting.
            o0.q_2.a(currentModifier, shape, null, null, null, z0.d_2.b(restartComposer, 585895616, true, new CardContent()),
                    restartComposer, 0x30030 | dirty & 0xe, 28);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        // Restart is registered on both the skip path and the run path, but only when
        // restartComposer.m() returns a non-null scope.
        u2_2 scope = restartComposer.m();
        if (scope != null) {
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            r0_2 restartCountStyle = currentCountStyle;
            r0_2 restartButtonStyle = currentButtonStyle;
            q20.a_2 restartOnSave = currentOnSave;
            long restartBackground = backgroundColor;
            // Recomposes this bar with the same arguments
            final class Restart extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(androidx.compose.runtime.k_2 restartedComposer, int restartChanged) {
                    // The original changed is passed with bit 0 set, together with the unchanged
                    // defaults mask. Because the captured values were already filled in, a
                    // re-entry where P() is false reuses them as they are.
                    PreferenceSaveBarKt.PreferenceSaveBar(restartModifier, selectedCount, restartCountStyle,
                            restartButtonStyle, restartOnSave, restartBackground, restartedComposer,
                            i2_2.a(changed | 1), defaults);
                }

                Restart() {
                    super(2);
                }
            }
            scope.a(new Restart());
        }
    }
}
