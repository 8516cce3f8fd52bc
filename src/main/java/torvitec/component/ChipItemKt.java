/*
 * Composable that shows a chip with seventeen parameters. It marks each parameter's change state,
 * resolves omitted arguments from a defaults bitmask and, when nothing changed, reuses the
 * previous output. Otherwise it passes a click wrapper, shape, border, colors, an optional icon
 * slot and a label slot to j0.p_2.a. $dirty2 tracks modifier through labelFontSize and $dirty12
 * tracks textStyle through maxLines, with bit i of defaults set when argument i was omitted. The
 * click wrapper is remembered in the composition. After the group closes, a restart lambda
 * captures the resolved values so the runtime can re-run only this call.
 */
package torvitec.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.i2_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import j0.s2_2;

import l1.o1_2;

import n2.r0_2;

import r2.a0_2;

import w.m0_2;

public abstract class ChipItemKt {
    /**
     * label and onChipClicked must be non-null. changed and changed1 carry the caller's flags for
     * the two parameter groups. defaults holds one bit per parameter in declaration order, from 1
     * for modifier to 65536 for maxLines.
     */
    public static final void ChipItem(Modifier modifier, Modifier labelModifier, float horizontalPadding, long containerColor, long labelColor, long iconColor, long borderColor, float cornerRadius, String label, long labelFontSize, r0_2 textStyle, a0_2 fontWeight, r2.k_2 fontFamily, long disabledLabelColor, final q20.a_2 onChipClicked, final q20.p_2 icon, int maxLines, Composer composer, int changed, int changed1, int defaults) {
        Modifier modifier2;
        Modifier labelModifier2;
        float horizontalPadding2;
        long containerColor2;
        long labelColor2;
        long iconColor2;
        long borderColor2;
        float cornerRadius2;
        long labelFontSize2;
        r0_2 textStyle2;
        a0_2 fontWeight2;
        r2.k_2 fontFamily2;
        long disabledLabelColor2;
        int maxLines2;
        q20.p_2 icon2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(label, "label");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChipClicked, "onChipClicked");
        // The restart group opened here is closed by endRestartGroup after both the skip path and
        // the compose path.
        Composer composer2 = composer.startRestartGroup(-245192230);
        // Each parameter gets a 3-bit slot above bit 0: 2 means unchanged, 4 changed and 6
        // defaulted. A slot the caller already filled is kept as given, and is only computed here
        // when it reads 0.
        int $dirty2 = changed;
        int $dirty12 = changed1;
        int modifierMask = defaults & 1;
        // modifier uses bits 1-3 of $dirty2. An omitted modifier is marked 6, which still
        // satisfies the skip test.
        if (modifierMask != 0) {
            $dirty2 |= 6;
        } else if ((changed & 14) == 0) {
            $dirty2 |= (composer2.changed(modifier) ? 4 : 2);
        }
        int labelModifierMask = defaults & 2;
        if (labelModifierMask != 0) {
            $dirty2 |= 48;
        } else if ((changed & 112) == 0) {
            $dirty2 |= composer2.changed(labelModifier) ? 32 : 16;
        }
        int horizontalPaddingMask = defaults & 4;
        if (horizontalPaddingMask == 0) {
            if ((changed & 896) == 0) {
                $dirty2 |= composer2.changed(horizontalPadding) ? 256 : 128;
            }
        } else {
            $dirty2 |= 384;
        }
        int containerColorMask = defaults & 8;
        if (containerColorMask == 0) {
            if ((changed & 7168) == 0) {
                $dirty2 |= composer2.changed(containerColor) ? 2048 : 1024;
            }
        } else {
            $dirty2 |= 3072;
        }
        int labelColorMask = defaults & 16;
        if (labelColorMask != 0) {
            $dirty2 |= 24576;
        } else if ((57344 & changed) == 0) {
            $dirty2 |= composer2.changed(labelColor) ? 16384 : 8192;
        }
        int iconColorMask = defaults & 32;
        if (iconColorMask != 0) {
            $dirty2 |= 196608;
        } else if ((458752 & changed) == 0) {
            $dirty2 |= composer2.changed(iconColor) ? 131072 : 65536;
        }
        int borderColorMask = defaults & 64;
        if (borderColorMask != 0) {
            $dirty2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            $dirty2 |= composer2.changed(borderColor) ? 1048576 : 524288;
        }
        int cornerRadiusMask = defaults & 128;
        if (cornerRadiusMask != 0) {
            $dirty2 |= 12582912;
        } else if ((29360128 & changed) == 0) {
            $dirty2 |= composer2.changed(cornerRadius) ? 8388608 : 4194304;
        }
        // label is the ninth parameter, so it uses bits 25-27 (33554432 for unchanged, 67108864
        // for changed) and is compared by equality.
        if ((defaults & 256) != 0) {
            $dirty2 |= 100663296;
        } else if ((234881024 & changed) == 0) {
            $dirty2 |= composer2.changed(label) ? 67108864 : 33554432;
        }
        int labelFontSizeMask = defaults & 512;
        if (labelFontSizeMask != 0) {
            $dirty2 |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            $dirty2 |= composer2.changed(labelFontSize) ? 536870912 : 268435456;
        }
        // Unlike the others, a defaulted textStyle is marked 2 rather than 6, because its default
        // is read from the composition instead of being a constant.
        if ((changed1 & 14) == 0) {
            $dirty12 |= ((defaults & 1024) != 0 || !composer2.changed(textStyle)) ? 2 : 4;
        }
        int fontWeightMask = defaults & 2048;
        if (fontWeightMask != 0) {
            $dirty12 |= 48;
        } else if ((112 & changed1) == 0) {
            $dirty12 |= composer2.changed(fontWeight) ? 32 : 16;
        }
        int fontFamilyMask = defaults & 4096;
        if (fontFamilyMask != 0) {
            $dirty12 |= 384;
        } else if ((896 & changed1) == 0) {
            $dirty12 |= composer2.changed(fontFamily) ? 256 : 128;
        }
        int disabledLabelColorMask = defaults & 8192;
        if (disabledLabelColorMask != 0) {
            $dirty12 |= 3072;
        } else if ((7168 & changed1) == 0) {
            $dirty12 |= composer2.changed(disabledLabelColor) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            $dirty12 |= 24576;
        } else if ((57344 & changed1) == 0) {
            // Callbacks go through changedInstance, which compares by identity, so a fresh lambda
            // instance counts as changed even if it behaves the same.
            $dirty12 |= composer2.changedInstance(onChipClicked) ? 16384 : 8192;
        }
        int iconMask = defaults & 32768;
        if (iconMask != 0) {
            $dirty12 |= 196608;
        } else if ((458752 & changed1) == 0) {
            $dirty12 |= composer2.changedInstance(icon) ? 131072 : 65536;
        }
        int maxLinesMask = defaults & 65536;
        if (maxLinesMask != 0) {
            $dirty12 |= 1572864;
        } else if ((3670016 & changed1) == 0) {
            $dirty12 |= composer2.changed(maxLines) ? 1048576 : 524288;
        }
        // Nothing changed since the last composition: reuse the previous content.
        if (($dirty2 & 1533916891) == 306783378 && ($dirty12 & 2995931) == 599186 && composer2.getSkipping()) {
            // The test keeps bit 0 plus the low and high bit of every slot, and needs only the low
            // bit set, so each slot must read 2 or 6. For example, a changed label sets 67108864
            // with bit 25 clear, so the chip recomposes.
            composer2.skipToGroupEnd();
            labelModifier2 = labelModifier;
            horizontalPadding2 = horizontalPadding;
            containerColor2 = containerColor;
            labelColor2 = labelColor;
            iconColor2 = iconColor;
            borderColor2 = borderColor;
            cornerRadius2 = cornerRadius;
            labelFontSize2 = labelFontSize;
            textStyle2 = textStyle;
            fontWeight2 = fontWeight;
            fontFamily2 = fontFamily;
            disabledLabelColor2 = disabledLabelColor;
            icon2 = icon;
            modifier2 = modifier;
            maxLines2 = maxLines;
        } else {
            // startDefaults and endDefaults bracket default resolution so the runtime can track
            // whether the stored defaults are still valid.
            composer2.startDefaults();
            // Bit 0 of changed marks a forced restart, as sent by the restart lambda below. With
            // valid defaults, the arguments already hold resolved values, so they are kept
            // unchanged.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1024) != 0) {
                    // AND with -15 clears bits 1-3, so a defaulted textStyle's slot goes back to 0
                    // and is not treated as known-unchanged.
                    $dirty12 &= -15;
                }
                modifier2 = modifier;
                labelModifier2 = labelModifier;
                horizontalPadding2 = horizontalPadding;
                containerColor2 = containerColor;
                labelColor2 = labelColor;
                iconColor2 = iconColor;
                borderColor2 = borderColor;
                cornerRadius2 = cornerRadius;
                labelFontSize2 = labelFontSize;
                textStyle2 = textStyle;
                fontWeight2 = fontWeight;
                fontFamily2 = fontFamily;
                disabledLabelColor2 = disabledLabelColor;
                icon2 = icon;
                maxLines2 = maxLines;
            } else {
                // Replace every argument whose default bit is set by its default value.
                modifier2 = modifierMask != 0 ? Modifier.Companion : modifier;
                labelModifier2 = labelModifierMask != 0 ? Modifier.Companion : labelModifier;
                // Defaults: 32 and 40 through a3.h_2.h for padding and corner radius, o1_2.b.h()
                // for every color, a3.v_2.b.a() for the font size, no weight, family or icon, and
                // one line.
                horizontalPadding2 = horizontalPaddingMask != 0 ? a3.h_2.h(32) : horizontalPadding;
                containerColor2 = containerColorMask != 0 ? o1_2.b.h() : containerColor;
                labelColor2 = labelColorMask != 0 ? o1_2.b.h() : labelColor;
                iconColor2 = iconColorMask != 0 ? o1_2.b.h() : iconColor;
                borderColor2 = borderColorMask != 0 ? o1_2.b.h() : borderColor;
                cornerRadius2 = cornerRadiusMask != 0 ? a3.h_2.h(40) : cornerRadius;
                labelFontSize2 = labelFontSizeMask != 0 ? a3.v_2.b.a() : labelFontSize;
                if ((defaults & 1024) != 0) {
                    // The default style is read with composer.consume, so it follows what the
                    // composition provides at this point.
                    textStyle2 = (r0_2) composer2.consume(s2_2.e());
                    $dirty12 &= -15;
                } else {
                    textStyle2 = textStyle;
                }
                fontWeight2 = fontWeightMask != 0 ? null : fontWeight;
                fontFamily2 = fontFamilyMask != 0 ? null : fontFamily;
                disabledLabelColor2 = disabledLabelColorMask != 0 ? o1_2.b.h() : disabledLabelColor;
                // A null icon leaves the icon slot below running but emitting nothing.
                icon2 = iconMask != 0 ? null : icon;
                maxLines2 = maxLinesMask != 0 ? 1 : maxLines;
            }
            composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-245192230, $dirty2, $dirty12, "com.sylavel.torvitec.ui.component.ChipItem (ChipItem.kt:47)");
            }
            // Reassigned values are copied into final locals because the local lambda classes
            // below can only capture effectively final variables.
            final r0_2 textStyle3 = textStyle2;
            // horizontalPadding2 is applied to the caller's modifier here, so a default padding
            // still applies when a custom modifier is supplied.
            Modifier modifier3 = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.D(modifier2, null, false, 3, null), horizontalPadding2, 0.0f, 2, null);
            float borderWidth = a3.h_2.h(1);
            final r2.k_2 fontFamily3 = fontFamily2;
            q.h_2 border = ((q.i_2) null).a(borderWidth, borderColor2);
            // Shifting by 9 moves the containerColor, labelColor and iconColor slots to bits 1-3,
            // 4-6 and 7-9, matching the first three arguments of j0.o_2.a.a. For example, a
            // changed containerColor gives 2048 >> 9 = 4.
            int shiftedDirty = $dirty2 >> 9;
            j0.n_2 chipColors = j0.o_2.a.a(containerColor2, labelColor2, iconColor2, 0L, 0L, 0L, composer2, shiftedDirty & 896 | (shiftedDirty & 14 | shiftedDirty & 112) | j0.o_2.f << 18, 56);
            c0.f_2 shape = c0.g_2.c(cornerRadius2);
            composer2.X(1884234294);
            // onChipClicked uses bits 13-15 of $dirty12. Only exactly 16384 (changed) rebuilds the
            // wrapper, so an unchanged (8192) or defaulted (24576) callback reuses the remembered
            // one.
            int onClickChanged = (57344 & $dirty12) == 16384 ? 1 : 0;
            Object rememberedClick = composer2.rememberedValue();
            // Composer.Companion.getEmpty() marks a slot never written, so the first composition
            // creates the wrapper.
            if (onClickChanged != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                final class ChipItemIconLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
                    @Override
                    public Object invoke() {
                        invoke_2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke_2() {
                        // Calls the onChipClicked captured when this wrapper was built. While the
                        // callback is reported unchanged, the remembered wrapper keeps calling
                        // that instance.
                        onChipClicked.invoke();
                    }

                    ChipItemIconLambda() {
                        super(0);
                    }
                }
                rememberedClick = new ChipItemIconLambda();
                composer2.updateRememberedValue(rememberedClick);
            }
            q20.a_2 onClick = (q20.a_2) rememberedClick;
            composer2.R();
            final q20.p_2 iconContent = icon2;
            final class ChipItemContentLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1747158202, innerChanged, -1, "com.sylavel.torvitec.ui.component.ChipItem.<anonymous> (ChipItem.kt:61)");
                        }
                        // The icon is invoked with changed 0, so it gets no change information
                        // from this chip.
                        if (iconContent != null) {
                            iconContent.invoke(innerComposer, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                ChipItemContentLambda() {
                    super(2);
                }
            }
            // Wrapped under key 1747158202, the same id this slot uses for tracing.
            z0.b_2 content = z0.d_2.e(1747158202, true, new ChipItemContentLambda(), composer2, 54);
            final Modifier labelModifier3 = labelModifier2;
            final long disabledLabelColor3 = disabledLabelColor2;
            final long labelFontSize3 = labelFontSize2;
            final a0_2 fontWeight3 = fontWeight2;
            final int maxLines3 = maxLines2;
            final class ChipItemLabelLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
                ChipItemLabelLambda() {
                    super(3);
                }

                @Override
                public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
                    drawLabel((m0_2) rowScope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void drawLabel(m0_2 $this$Chip, Composer innerComposer, int innerChanged) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$Chip, "$this$Chip");
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-30848975, innerChanged, -1, "com.sylavel.torvitec.ui.component.ChipItem.<anonymous> (ChipItem.kt:64)");
                        }
                        int textAlign = y2.j_2.b.f();
                        // The resolved textStyle goes in as the style argument, while size,
                        // weight, family, color and maxLines come from the values this call
                        // resolved.
                        s2_2.b(label, labelModifier3, disabledLabelColor3, labelFontSize3, null, fontWeight3, fontFamily3, 0L, null, y2.j_2.h(textAlign), 0L, 0, false, maxLines3, 0, null, textStyle3, innerComposer, 0, 0, 56720);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The chip receives the remembered onClick wrapper rather than onChipClicked itself,
            // so it sees a stable instance while the callback is unchanged. Both slot lambdas are
            // rebuilt on each composition that is not skipped.
            j0.p_2.a(onClick, modifier3, false, null, shape, border, chipColors, content, z0.d_2.e(-30848975, true, new ChipItemLabelLambda(), composer2, 54), composer2, 113246208, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup may return null, and then no restart lambda is registered.
        ScopeUpdateScope scopeUpdate2 = composer2.endRestartGroup();
        if (scopeUpdate2 != null) {
            // Resolved values are captured rather than the raw arguments, so a restart reuses the
            // defaults already applied.
            final Modifier modifier4 = modifier2;
            final Modifier labelModifier4 = labelModifier2;
            final float horizontalPadding4 = horizontalPadding2;
            final long containerColor4 = containerColor2;
            final long labelColor5 = labelColor2;
            final long iconColor5 = iconColor2;
            final long borderColor5 = borderColor2;
            final float cornerRadius4 = cornerRadius2;
            final long labelFontSize4 = labelFontSize2;
            final r0_2 textStyle4 = textStyle2;
            final a0_2 fontWeight4 = fontWeight2;
            final r2.k_2 fontFamily4 = fontFamily2;
            final long disabledLabelColor5 = disabledLabelColor2;
            final q20.p_2 icon4 = icon2;
            final int maxLines4 = maxLines2;
            final class ChipItemUpdateLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Re-enters with bit 0 added to changed and the original defaults mask. If the
                    // defaults are still valid it keeps these values; otherwise defaults are
                    // applied again over them.
                    ChipItemKt.ChipItem(modifier4, labelModifier4, horizontalPadding4, containerColor4, labelColor5, iconColor5, borderColor5, cornerRadius4, label, labelFontSize4, textStyle4, fontWeight4, fontFamily4, disabledLabelColor5, onChipClicked, icon4, maxLines4, innerComposer, i2_2.a(changed | 1), i2_2.a(changed1), defaults);
                }

                ChipItemUpdateLambda() {
                    super(2);
                }
            }
            scopeUpdate2.updateScope(new ChipItemUpdateLambda());
        }
    }
}
