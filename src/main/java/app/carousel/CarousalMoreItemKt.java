/*
 * Builds a carousel "more" card with Jetpack Compose, along with its default chevron icon.
 * carousalMoreItem first records each argument's change state as bits in dirty and dirty1. It then
 * either skips or resolves every defaulted argument, wraps the card body in a CardContent lambda
 * and hands that lambda to o0.q_2.a. The body is a Box around a centered Column holding the
 * message, the title, a sized element and the icon slot, and clicks run CarousalMoreClick with
 * data and onClick. When no icon is given, DefaultIconContent draws carousalMoreDefaultIcon with
 * the resolved tint and icon background, and both functions end by registering a restart lambda
 * built from their resolved values.
 */
package app.carousel;

import text.StyledTextKt;
import a3.h_2;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import b2.f0_2;

import kotlin.Unit;

import com.sylavel.commonui.R;

import i2.a_2;
import i2.d_2;
import i2.e_2;

import l1.o1_2;

import n2.r0_2;

import o0.w0_2;
import o0.y0_2;

import q20.l_2;
import q20.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.o0_2;

/**
 * Holds both composable functions as statics; the class is abstract and has no instance state.
 */
public abstract class CarousalMoreItemKt {
    /**
     * Argument order fixes the flag layout: the parameter at index i (container 0 through
     * borderWidth 17) owns the $default bit with value 2^i. It also owns a 3-bit slot starting at
     * bit 1 + 3·(i mod 10), in $changed for indices 0-9 and in $changed1 for 10-17. For example,
     * title at index 1 uses $default & 2 and mask 0x70 of $changed.
     */
    public static final void carousalMoreItem(
            Modifier container,
            final String title,
            final String message,
            r0_2 titleStyle,
            r0_2 messageStyle,
            float cardWidth,
            float cardHeight,
            float cardPaddingStart,
            float cardPaddingEnd,
            long cardBackgroundColor,
            o1_2 iconTint,
            long iconBackgroundColor,
            p_2 icon,
            final Object data,
            boolean horizontalPageScroll,
            long cardBorderColor,
            final l_2 onClick,
            float borderWidth,
            Composer $composer,
            int $changed,
            int $changed1,
            int $default
                                             ) {
        // dirty starts as the caller's flags, and only slots the caller left at zero are filled in
        // below.
        int dirty = $changed;
        int dirty1Start = $changed1;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        // Every later call goes through the composer returned by j for this function's key,
        // -34834301, which the trace call below reuses.
        Composer $composer2 = $composer.j(-34834301);
        int containerDefault = $default & 1;
        // A defaulted slot gets the fixed value 6 (0b110 in bits 1-3) without consulting the
        // composer; otherwise W is consulted only when the caller left the slot at zero, choosing
        // 4 or 2.
        if (containerDefault != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xE) == 0) {
            dirty = ($composer2.W(container) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= $composer2.W(title) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= $composer2.W(message) ? 256 : 128;
        }
        // For titleStyle, messageStyle, cardWidth, cardHeight and cardBackgroundColor, a defaulted
        // argument falls to the lower value (0x400 for titleStyle) instead of a fixed one, because
        // its real value is computed later; these slots are cleared once that value is known.
        if (($changed & 0x1C00) == 0) {
            dirty |= ($default & 8) == 0 && $composer2.W(titleStyle) ? 0x800 : 0x400;
        }
        // Same as 0x4000; it becomes the horizontalPageScroll slot value when
        // a(horizontalPageScroll) returns true, and 0x2000 is used otherwise.
        int scrollChanged = 16384;
        if (($changed & 0xE000) == 0) {
            dirty |= ($default & 16) == 0 && $composer2.W(messageStyle) ? 16384 : 8192;
        }
        if (($changed & 0x70000) == 0) {
            dirty |= ($default & 32) == 0 && $composer2.b(cardWidth) ? 0x20000 : 0x10000;
        }
        if (($changed & 0x380000) == 0) {
            dirty |= ($default & 64) == 0 && $composer2.b(cardHeight) ? 0x100000 : 0x80000;
        }
        int cardPaddingStartDefault = $default & 128;
        if (cardPaddingStartDefault != 0) {
            dirty |= 0xC00000;
        } else if (($changed & 0x1C00000) == 0) {
            dirty |= $composer2.b(cardPaddingStart) ? 0x800000 : 0x400000;
        }
        int cardPaddingEndDefault = $default & 256;
        if (cardPaddingEndDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0xE000000) == 0) {
            dirty |= $composer2.b(cardPaddingEnd) ? 0x4000000 : 0x2000000;
        }
        if (($changed & 0x70000000) == 0) {
            dirty |= ($default & 512) == 0 && $composer2.e(cardBackgroundColor) ? 536870912 : 268435456;
        }
        // iconTint and iconBackgroundColor fill the first two slots of the second word, dirty1,
        // with masks 0xE and 0x70.
        if (($changed1 & 0xE) == 0) {
            dirty1Start = $changed1 | (($default & 1024) == 0 && $composer2.W(iconTint) ? 4 : 2);
        }
        int dirty1 = ($changed1 & 0x70) == 0
                ? dirty1Start | (($default & 2048) == 0 && $composer2.e(iconBackgroundColor) ? 32 : 16)
                : dirty1Start;
        int iconDefault = $default & 4096;
        if (iconDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x380) == 0) {
            dirty1 |= $composer2.G(icon) ? 0x100 : 0x80;
        }
        // data never goes through a composer check: its slot (mask 0x1C00) stays zero unless the
        // argument is defaulted, in which case only 0x400 is set.
        int dataDefault = $default & 8192;
        if (dataDefault != 0) {
            dirty1 |= 0x400;
        }
        int scrollDefault = $default & 16384;
        if (scrollDefault != 0) {
            dirty1 |= 0x6000;
        } else if (($changed1 & 0xE000) == 0) {
            dirty1 |= !$composer2.a(horizontalPageScroll) ? 0x2000 : scrollChanged;
        }
        int borderColorDefault = $default & 32768;
        if (borderColorDefault != 0) {
            dirty1 |= 0x30000;
        } else if (($changed1 & 0x70000) == 0) {
            dirty1 |= $composer2.e(cardBorderColor) ? 0x20000 : 0x10000;
        }
        int onClickDefault = $default & 65536;
        if (onClickDefault != 0) {
            dirty1 |= 0x180000;
        } else if (($changed1 & 0x380000) == 0) {
            dirty1 |= $composer2.G(onClick) ? 0x100000 : 0x80000;
        }
        int borderWidthDefault = $default & 131072;
        int borderWidthChanged;
        if (borderWidthDefault != 0) {
            borderWidthChanged = 0xC00000;
            dirty1 |= borderWidthChanged;
        } else if (($changed1 & 0x1C00000) == 0) {
            borderWidthChanged = $composer2.b(borderWidth) ? 0x800000 : 0x400000;
            dirty1 |= borderWidthChanged;
        }
        // These locals carry the resolved values out of whichever branch runs, so the card and the
        // restart lambda see the same set of values.
        Modifier container2;
        r0_2 titleStyle2;
        r0_2 messageStyle2;
        o1_2 contentColor;
        p_2 icon2;
        Object onClickCallbackData;
        l_2 onClick2;
        // Skipping is only possible when the unstable data argument was left at its default
        if (dataDefault == 8192 && (0x5B6DB6DB & dirty) == 306783378 && (0x16DB6DB & dirty1) == 4793490
                && $composer2.k()) {
            $composer2.N();
            container2 = container;
            titleStyle2 = titleStyle;
            messageStyle2 = messageStyle;
            contentColor = iconTint;
            icon2 = icon;
            onClickCallbackData = data;
            onClick2 = onClick;
        } else {
            // When bit 0 of $changed is set and P() is false, the arguments are used as passed and
            // only the slots of computed defaults are cleared. The restart lambda below sets that
            // bit and passes already-resolved values, so the defaults are not computed a second
            // time.
            $composer2.H();
            if (($changed & 1) != 0 && !$composer2.P()) {
                $composer2.N();
                if (($default & 8) != 0) {
                    dirty &= ~0x1C00;
                }
                if (($default & 16) != 0) {
                    dirty &= ~0xE000;
                }
                if (($default & 32) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 64) != 0) {
                    dirty &= ~0x380000;
                }
                if (($default & 512) != 0) {
                    // 0x8FFFFFFF clears bits 28-30, the cardBackgroundColor slot, which is the
                    // same as & ~0x70000000.
                    dirty &= 0x8FFFFFFF;
                }
                if (($default & 1024) != 0) {
                    dirty1 &= ~0xE;
                }
                dirty1 = ($default & 2048) != 0 ? dirty1 & ~0x70 : dirty1;
                titleStyle2 = titleStyle;
                messageStyle2 = messageStyle;
                icon2 = icon;
                onClickCallbackData = data;
                onClick2 = onClick;
                container2 = container;
                contentColor = iconTint;
            } else {
                // Each defaulted argument gets its value here. title and message have no
                // substitute value, so their $default bits only affect their flag slots.
                container2 = containerDefault != 0 ? Modifier.a_5 : container;
                if (($default & 8) != 0) {
                    titleStyle2 = y0_2.a.c($composer2, y0_2.b).i();
                    dirty &= ~0x1C00;
                } else {
                    titleStyle2 = titleStyle;
                }
                if (($default & 16) != 0) {
                    messageStyle2 = y0_2.a.c($composer2, y0_2.b).j();
                    dirty &= ~0xE000;
                } else {
                    messageStyle2 = messageStyle;
                }
                if (($default & 32) != 0) {
                    // When defaulted, card width and height come from the carousal_width and
                    // carousal_height dimension resources.
                    cardWidth = e_2.a(R.dimen.carousal_width, $composer2, 0);
                    dirty &= ~0x70000;
                }
                if (($default & 64) != 0) {
                    cardHeight = e_2.a(R.dimen.carousal_height, $composer2, 0);
                    dirty &= ~0x380000;
                }
                if (cardPaddingStartDefault != 0) {
                    cardPaddingStart = h_2.h(8);
                }
                if (cardPaddingEndDefault != 0) {
                    cardPaddingEnd = h_2.h(8);
                }
                if (($default & 512) != 0) {
                    cardBackgroundColor = a_2.a(R.color.background, $composer2, 0);
                    dirty = 0x8FFFFFFF & dirty;
                }
                if (($default & 1024) != 0) {
                    boolean darkTheme = ((q.o_2) null).a($composer2, 0);
                    o1_2.a_2 colorCompanion = o1_2.b;
                    contentColor = o1_2.k(darkTheme ? colorCompanion.a() : colorCompanion.i());
                    dirty1 &= ~0xE;
                } else {
                    contentColor = iconTint;
                }
                if (($default & 2048) != 0) {
                    iconBackgroundColor = y0_2.a.a($composer2, y0_2.b).I();
                    dirty1 &= ~0x70;
                }
                // The default icon is built after iconTint and iconBackgroundColor are resolved,
                // so it captures their final values. It copies them into locals because
                // iconBackgroundColor is a reassigned parameter, and a local class may capture
                // only effectively final variables.
                if (iconDefault != 0) {
                    o1_2 defaultIconTint = contentColor;
                    long defaultIconBackground = iconBackgroundColor;
                    final class DefaultIconContent extends Lambda implements p_2 {
                        @Override
                        public Object invoke(Object composer, Object changedFlags) {
                            invoke((Composer) composer, ((Number) changedFlags).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer $composer3, int changedIcon) {
                            // The icon body is skipped when (changedIcon & 0xB) == 2 and k() is
                            // true. Otherwise carousalMoreDefaultIcon runs with flags 0 and
                            // default mask 0, so it uses the captured values exactly as given,
                            // including a null tint.
                            if ((changedIcon & 0xB) == 2 && $composer3.k()) {
                                $composer3.N();
                            } else {
                                if (ComposerKt.H()) {
                                    ComposerKt.P(1022679111, changedIcon, -1,
                                            "com.example.commonui.composables.CarousalMoreItem.<anonymous> (CarousalMoreItem.kt:59)");
                                }
                                CarousalMoreItemKt.carousalMoreDefaultIcon(defaultIconTint, defaultIconBackground, $composer3, 0, 0);
                                if (ComposerKt.H()) {
                                    ComposerKt.O();
                                }
                            }
                        }

                        DefaultIconContent() {
                            super(2);
                        }
                    }
                    // The p_2 returned from z0.d_2.b, keyed 1022679111 like the trace call inside
                    // the lambda, replaces icon for drawing and for restarts.
                    icon2 = z0.d_2.b($composer2, 1022679111, true, new DefaultIconContent());
                } else {
                    icon2 = icon;
                }
                // A defaulted data becomes null, so clicking a card with a supplied onClick
                // forwards null to it.
                onClickCallbackData = dataDefault != 0 ? null : data;
                if (scrollDefault != 0) {
                    horizontalPageScroll = false;
                }
                if (borderColorDefault != 0) {
                    cardBorderColor = o1_2.b.a();
                }
                // With onClick defaulted to null, CarousalMoreClick does nothing when the card is
                // clicked.
                if (onClickDefault != 0) {
                    onClick2 = null;
                } else {
                    onClick2 = onClick;
                }
                if (borderWidthDefault != 0) {
                    borderWidth = h_2.h(0);
                }
            }
            $composer2.y();
            if (ComposerKt.H()) {
                ComposerKt.P(-34834301, dirty, dirty1,
                        "com.example.commonui.composables.CarousalMoreItem (CarousalMoreItem.kt:65)");
            }
            // borderWidth reaches the layout only through this PaddingKt.i call on the container;
            // the value drawn next to borderColor inside CardContent is fixed at h_2.h(1).
            Modifier cardContainer = PaddingKt.i(container2, borderWidth);
            // cardPaddingEnd is used here as the first argument of o0.o_2.a.b. The expression
            // dirty >> 24 & 0xE moves its slot (bits 25-27, mask 0xE000000) down to bits 1-3, the
            // first parameter's slot; for example, a slot value of 0x4000000 becomes 4.
            o0.p_2 cardElevation = o0.o_2.a.b(cardPaddingEnd, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer2,
                    dirty >> 24 & 0xE | o0.o_2.b << 18, 62);
            // cardPaddingStart likewise goes to c0.g_2.c, whose result becomes the second argument
            // of the o0.q_2.a call; the inner area uses c0.g_2.c(h_2.h(8)) instead.
            c0.f_2 cardShape = c0.g_2.c(cardPaddingStart);
            // These copies exist because CardContent, a local class, can capture only effectively
            // final variables. Parameters such as cardHeight are reassigned above, while title and
            // message are final and are captured directly.
            boolean fillCard = horizontalPageScroll;
            float height = cardHeight;
            float width = cardWidth;
            long containerColor = cardBackgroundColor;
            long borderColor = cardBorderColor;
            l_2 clickCallback = onClick2;
            Object clickData = onClickCallbackData;
            r0_2 messageTextStyle = messageStyle2;
            r0_2 titleTextStyle = titleStyle2;
            p_2 iconContent = icon2;
            final class CardContent extends Lambda implements q20.q_2 {
                CardContent() {
                    super(3);
                }

                public final void invoke(w.j_2 $this$Card, Composer $composer3, int changedCard) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // The card body is skipped when (changedCard & 0x51) == 16 and k() is true.
                    if ((changedCard & 0x51) == 16 && $composer3.k()) {
                        $composer3.N();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.P(1925386065, changedCard, -1,
                                    "com.example.commonui.composables.CarousalMoreItem.<anonymous> (CarousalMoreItem.kt:71)");
                        }
                        // When horizontalPageScroll is true, height is ignored and
                        // SizeKt.d(Modifier.a_5, 0.0F, 1, null) becomes the base. The click
                        // handler is attached to that base before SizeKt.v(width) and
                        // BackgroundKt.d(containerColor) wrap it.
                        Modifier cardModifier = ((q.f_2) null)
                                .f(BackgroundKt.d(SizeKt.v(ClickableKt.f(fillCard
                                        ? SizeKt.d(Modifier.a_5, 0.0F, 1, null)
                                        : SizeKt.i(Modifier.a_5, height), false, null,
                                        null, new CarousalMoreClick(clickCallback, clickData), 7, null), width),
                                        containerColor, null, 2, null), h_2.h(1), borderColor,
                                        c0.g_2.c(h_2.h(8)));
                        e1.e_2.a_2 alignments = e1.e_2.a;
                        e1.e_2 contentAlignment = alignments.e();
                        String boxMessage = message;
                        r0_2 boxMessageStyle = messageTextStyle;
                        String boxTitle = title;
                        r0_2 boxTitleStyle = titleTextStyle;
                        p_2 boxIcon = iconContent;
                        // Box
                        $composer3.D(733328855);
                        f0_2 boxPolicy = BoxKt.i(contentAlignment, false, $composer3, 6);
                        $composer3.D(-1323940314);
                        int boxKeyHash = ComposablesKt.a($composer3, 0);
                        CompositionLocalMap boxLocalMap = $composer3.s();
                        d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
                        q20.a_2 boxFactory = nodeCompanion.a();
                        q20.q_2 boxMaterializer = b2.x_2.d(cardModifier);
                        // boxFactory is passed to z() only when h() is true; otherwise t() is
                        // called without it.
                        if (!($composer3.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer3.J();
                        if ($composer3.h()) {
                            $composer3.z(boxFactory);
                        } else {
                            $composer3.t();
                        }
                        Composer boxUpdater = Updater.a($composer3);
                        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
                        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.g());
                        p_2 setBoxKeyHash = nodeCompanion.b();
                        // The key hash is written only when h() is true or the stored E() differs
                        // from boxKeyHash, so an unchanged hash causes no write.
                        if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
                            boxUpdater.u(boxKeyHash);
                            boxUpdater.x(boxKeyHash, setBoxKeyHash);
                        }
                        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.D(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        e1.e_2.b_2 centerHorizontally = alignments.g();
                        w.c_2.f_2 centerArrangement = ((w.c_2) null).a.b();
                        // Column
                        $composer3.D(-483455358);
                        Modifier.Companion companion = Modifier.a_5;
                        f0_2 columnPolicy = ((w.h_2) null).a(centerArrangement, centerHorizontally, $composer3, 54);
                        $composer3.D(-1323940314);
                        int columnKeyHash = ComposablesKt.a($composer3, 0);
                        CompositionLocalMap columnLocalMap = $composer3.s();
                        q20.a_2 columnFactory = nodeCompanion.a();
                        q20.q_2 columnMaterializer = b2.x_2.d(companion);
                        if (!($composer3.l() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        $composer3.J();
                        if ($composer3.h()) {
                            $composer3.z(columnFactory);
                        } else {
                            $composer3.t();
                        }
                        Composer columnUpdater = Updater.a($composer3);
                        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
                        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.g());
                        p_2 setColumnKeyHash = nodeCompanion.b();
                        if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
                            columnUpdater.u(columnKeyHash);
                            columnUpdater.x(columnKeyHash, setColumnKeyHash);
                        }
                        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer3)), $composer3, 0);
                        $composer3.D(2058660585);
                        w.k_2 columnScope = ((w.k_2) null).a;
                        // Message and title share a full-width modifier with 16 horizontal and 0
                        // vertical padding, plus the same text alignment. The message is emitted
                        // before the title, so it appears first in the column.
                        Modifier fullWidth = SizeKt.h(companion, 0.0F, 1, null);
                        float horizontalPadding = 16;
                        Modifier messageModifier = PaddingKt.k(fullWidth, h_2.h(horizontalPadding), 0.0F,
                                2, null);
                        y2.j_2.a_2 textAligns = y2.j_2.b;
                        StyledTextKt.styledText(boxMessage, messageModifier, 0L, 0L, null, null, null, 0L, null,
                                y2.j_2.h(textAligns.a()), 0L, 0, false, 0, null,
                                boxMessageStyle, $composer3, 48, 0, 32252);
                        StyledTextKt.styledText(boxTitle,
                                PaddingKt.k(SizeKt.h(companion, 0.0F, 1, null), h_2.h(horizontalPadding), 0.0F, 2, null),
                                0L, 0L, null, null, null, 0L, null,
                                y2.j_2.h(textAligns.a()), 0L, 0, false, 0, null, boxTitleStyle, $composer3, 48, 0, 32252);
                        // horizontalPadding is reused as the SizeKt.i size of the element between
                        // the texts and the icon.
                        o0_2.a(SizeKt.i(companion, h_2.h(horizontalPadding)), $composer3, 6);
                        // The icon slot comes last and is invoked with flags 0; it is either the
                        // caller's icon or the DefaultIconContent wrapper.
                        boxIcon.invoke($composer3, 0);
                        $composer3.V();
                        $composer3.w();
                        $composer3.V();
                        $composer3.V();
                        $composer3.V();
                        $composer3.w();
                        $composer3.V();
                        $composer3.V();
                        if (ComposerKt.H()) {
                            ComposerKt.O();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changedFlags) {
                    invoke((w.j_2) scope, (Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card receives the padded container, the c0.g_2.c(cardPaddingStart) result and
            // the o0.o_2.a.b(cardPaddingEnd) result. Its content is CardContent, wrapped under key
            // 1925386065, which CardContent's own trace call also uses.
            o0.q_2.a(cardContainer, cardShape, null, cardElevation, null,
                    z0.d_2.b($composer2, 1925386065, true, new CardContent()), $composer2, 196608, 20);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Whether the body ran or was skipped, m() is asked for a restart scope, and when one
        // exists RestartItem is registered with the values resolved above.
        ScopeUpdateScope scope = $composer2.m();
        if (scope != null) {
            // These copies are needed because cardWidth and the other reassigned parameters are
            // not effectively final and so cannot be captured by RestartItem.
            Modifier restartContainer = container2;
            r0_2 restartTitleStyle = titleStyle2;
            r0_2 restartMessageStyle = messageStyle2;
            float restartCardWidth = cardWidth;
            float restartCardHeight = cardHeight;
            float restartCardPaddingStart = cardPaddingStart;
            float restartCardPaddingEnd = cardPaddingEnd;
            long restartCardBackgroundColor = cardBackgroundColor;
            o1_2 restartIconTint = contentColor;
            long restartIconBackgroundColor = iconBackgroundColor;
            p_2 restartIcon = icon2;
            Object restartData = onClickCallbackData;
            boolean restartHorizontalPageScroll = horizontalPageScroll;
            long restartCardBorderColor = cardBorderColor;
            l_2 restartOnClick = onClick2;
            float restartBorderWidth = borderWidth;
            final class RestartItem extends Lambda implements p_2 {
                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer3, int changedFlags) {
                    // $changed | 1 sets bit 0, which sends the restart through the keep-as-passed
                    // branch when P() is false. $changed1 and $default pass through unchanged, so
                    // default bits stay set while the arguments already hold resolved values; for
                    // example, a defaulted data arrives as null with dataDefault still 8192.
                    CarousalMoreItemKt.carousalMoreItem(restartContainer, title, message, restartTitleStyle,
                            restartMessageStyle, restartCardWidth, restartCardHeight, restartCardPaddingStart,
                            restartCardPaddingEnd, restartCardBackgroundColor, restartIconTint,
                            restartIconBackgroundColor, restartIcon, restartData, restartHorizontalPageScroll,
                            restartCardBorderColor, restartOnClick, restartBorderWidth, $composer3,
                            RecomposeScopeImplKt.a($changed | 1), RecomposeScopeImplKt.a($changed1), $default);
                }

                RestartItem() {
                    super(2);
                }
            }
            scope.a(new RestartItem());
        }
    }

    /**
     * tint owns default1 bit value 1 and slot mask 0xE, and background owns bit value 2 and mask
     * 0x70; each is replaced only when its default bit is set.
     */
    public static final void carousalMoreDefaultIcon(o1_2 tint, long background, Composer $composer,
                                                     int changed, int default1
                                                    ) {
        Composer $composer3 = $composer.j(-1654395882);
        int $dirty1;
        if ((changed & 0xE) == 0) {
            $dirty1 = ((default1 & 1) == 0 && $composer3.W(tint) ? 4 : 2) | changed;
        } else {
            $dirty1 = changed;
        }
        if ((changed & 0x70) == 0) {
            $dirty1 |= (default1 & 2) == 0 && $composer3.e(background) ? 32 : 16;
        }
        // Drawing is skipped when the masked flags equal 0x12 and k() is true.
        if (($dirty1 & 0x5B) == 0x12 && $composer3.k()) {
            $composer3.N();
        } else {
            $composer3.H();
            // As in carousalMoreItem, when bit 0 of changed is set and P() is false, the passed
            // values are kept and only the default slots are cleared.
            if ((changed & 1) != 0 && !$composer3.P()) {
                $composer3.N();
                if ((default1 & 1) != 0) {
                    $dirty1 &= ~0xE;
                }
                if ((default1 & 2) != 0) {
                    $dirty1 &= ~0x70;
                }
            } else {
                if ((default1 & 1) != 0) {
                    // The default tint is the colorPrimaryVariant resource wrapped by o1_2.k. The
                    // default background comes from y0_2 through I(), the same source
                    // carousalMoreItem uses for iconBackgroundColor.
                    tint = o1_2.k(a_2.a(R.color.colorPrimaryVariant, $composer3, 0));
                    $dirty1 &= ~0xE;
                }
                if ((default1 & 2) != 0) {
                    background = y0_2.a.a($composer3, y0_2.b).I();
                    $dirty1 &= ~0x70;
                }
            }
            $composer3.y();
            if (ComposerKt.H()) {
                ComposerKt.P(-1654395882, $dirty1, -1,
                        "com.example.commonui.composables.CarousalMoreDefaultIcon (CarousalMoreItem.kt:113)");
            }
            Modifier.Companion companion = Modifier.a_5;
            float iconSize = 36;
            // SizeKt.i and SizeKt.v both receive h_2.h(36). BackgroundKt.c then paints background
            // with the c0.g_2.a(100) shape, and the h_2.h(8) padding is applied inside that area
            // around the painter.
            Modifier background2Modifier =
                    PaddingKt.i(BackgroundKt.c(SizeKt.v(SizeKt.i(companion,
                            h_2.h(iconSize)), h_2.h(iconSize)), background, c0.g_2.a(100)), h_2.h(8));
            q1.c_2 carousalArrowPainter = d_2.c(R.drawable.ic_chevron_right, $composer3, 0);
            $composer3.D(-1866013106);
            // A null tint that was passed explicitly, not defaulted, still falls back to
            // colorPrimaryVariant here. For example, carousalMoreItem with iconTint null and no
            // icon reaches this path, because it calls with default1 = 0.
            long tint4 = tint == null ? a_2.a(R.color.colorPrimaryVariant, $composer3, 0) : tint.y();
            $composer3.V();
            // "Carousel Arrow" is passed as the text description of the chevron painter.
            w0_2.a(carousalArrowPainter, "Carousel Arrow", background2Modifier, tint4,
                    $composer3, 56, 0);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // tint and background are reassigned above, so RestartIcon can capture them only through
        // these effectively final copies.
        o1_2 tint2 = tint;
        long background2 = background;
        ScopeUpdateScope scope = $composer3.m();
        if (scope != null) {
            final class RestartIcon extends Lambda implements p_2 {
                @Override
                public Object invoke(Object composer, Object changedFlags) {
                    invoke((Composer) composer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer $composer4, int changedFlags) {
                    // The restart keeps default1 and sets bit 0 of changed, so defaulted slots are
                    // cleared again in the keep-as-passed branch while tint2 and background2
                    // already hold the resolved values.
                    CarousalMoreItemKt.carousalMoreDefaultIcon(tint2, background2, $composer4,
                            RecomposeScopeImplKt.a(changed | 1), default1);
                }

                RestartIcon() {
                    super(2);
                }
            }
            scope.a(new RestartIcon());
        }
    }
}
