/*
 * Draws a button label. It resolves the optional modifier and colour, pads the modifier, copies
 * the app's button text style with the chosen colour, and passes text, modifier and style to
 * AppText. $changed and $default hold per-argument flags in 3-bit slots: text in bits 1-3,
 * modifier in bits 4-6, colour in bits 7-9. These flags are folded into $dirty, which decides
 * whether the body runs and is passed on. Afterwards a restart lambda is registered that calls the
 * function again with the resolved arguments.
 */
package app.composables;

import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import common.AppTextKt;
import theme.AppTypography;

import o0.y0_2;

public abstract class DefaultButtonTextKt {
    public static final void DefaultButtonText(String text, androidx.compose.ui.e_2 modifier, long textColor,
            androidx.compose.runtime.Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        androidx.compose.runtime.k_2 $composer = composer.j(-247938002);
        // Bit 0 of $default means text was defaulted, so its slot is set to 6. Otherwise, if the
        // caller left the slot at 0, the result of $composer.W(text) picks 4 or 2.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer.W(text) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        androidx.compose.ui.e_2 resolvedModifier = modifier;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.W(modifier) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            // The colour slot is written as 256 or 128 only when the caller left it at 0. A
            // defaulted colour (bit 2 of $default) always lands on 128 here, and the body later
            // clears it.
            $dirty |= ($default & 4) == 0 && $composer.e(textColor) ? 256 : 128;
        }
        // The mask keeps bit 0 and the low and high bits of each slot, and 146 requires the low
        // bit set and the high bit clear in all three. For example, with text 2, modifier
        // defaulted 0x30 and colour 128, $dirty is 0xB2, and 0xB2 & 0x2db equals 146, so the body
        // can be skipped. With text 4 the result is 0x90 and the body runs.
        if (($dirty & 0x2db) == 146 && $composer.k()) {
            $composer.N();
        } else {
            $composer.H();
            if (($changed & 1) != 0 && !$composer.P()) {
                $composer.N();
                if (($default & 4) != 0) {
                    // The default colour is not recomputed on this path, so its slot is cleared to
                    // 0 to carry no claim about the value.
                    $dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.e_2.a_5;
                }
                if (($default & 4) != 0) {
                    // A defaulted colour is read from y0_2 through the composer, and its slot is
                    // then zeroed for the same reason as above.
                    textColor = y0_2.a.a($composer, y0_2.b).s();
                    $dirty &= ~0x380;
                }
            }
            $composer.y();
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(-247938002, $dirty, -1,
                        "com.example.handset.ui.composables.DefaultButtonText (DefaultButtonText.kt:20)");
            }
            // The modifier gets paddings of 8 and 4 before AppText sees it, so a caller's modifier
            // is wrapped rather than replaced.
            float vSpacing = a3.h_2.h(4);
            androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.q_2.j(resolvedModifier,
                    a3.h_2.h(8), vSpacing);
            n2.r0_2 textStyle = n2.r0_2.c(AppTypography.buttonTextStyle(), textColor, 0L, null, null, null, null, null,
                    0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // Passing $dirty & 0xe forwards only text's slot, which works because text is also
            // AppText's first argument.
            AppTextKt.AppText(text, paddedModifier, 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0,
                    false, 0, null, textStyle, $composer, $dirty & 0xe, 0, 32252);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
        u2_2 scope = $composer.m();
        if (scope == null) {
            return;
        }
        // Captures the resolved modifier and colour, so a restart reuses the values chosen in this
        // pass while $default is passed through unchanged.
        final androidx.compose.ui.e_2 restartModifier = resolvedModifier;
        final long restartColor = textColor;
        // Recompose with the same arguments.
        scope.a(new q20.p_2() {

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                this.invoke((androidx.compose.runtime.k_2) composerArg, ((Number) changedArg).intValue());
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int changedFlags) {
                DefaultButtonTextKt.DefaultButtonText(text, restartModifier, restartColor, restartComposer,
                        i2_2.a($changed | 1), $default);
            }
        });
    }
}
