/*
 * Lays out a tablet carousel row with one CarousalNewsItem per carousel entry, followed by a
 * single "more" item. The function first resolves change flags and default arguments, then creates
 * a layout node, sets its measure policy, locals, key hash and modifier, emits the children inside
 * it, and ends the node. Each news item gets a kicker slot that calls OnrKickerKt.KickerLabel.
 * Remembered click handlers forward only StoryPosition or Section values to the caller's optional
 * callbacks. A restart lambda re-invokes the function with the resolved arguments.
 */
package app.ui.storyblocks;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.e4_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import app.carousel.CarousalMoreItemKt;
import app.carousel.CarousalNewsItemKt;
import app.carousel.ColorKt;
import tr.CarouselData;
import tr.CarouselItem;
import app.palette.TextSizes;
import player.PlayerHelper;
import sp.StoryPosition;
import app.theme.TextColors;

import b2.MeasurePolicy;

import kotlin.Unit;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;

import d2.ComposeUiNode;

import i2.ColorResources_androidKt;

import n2.r0_2;

import o0.y0_2;

import q20.Function0;
import q20.Function1;
import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.c0_2;
import w.k0_2;
import w.n0_2;
import w.z_2;

import z20.StringsKt;

public abstract class TabletNewsCarouselKt {

    /**
     * carouselData is required and checked for null. Every other parameter has a default selected
     * by a $default bit (1, 4, 8, 16, 32, 64 in declaration order). $changed carries three bits
     * per parameter starting at bit 1, and they are completed below into $dirty.
     */
    public static final void TabletGenericNewsCarousal(Modifier modifier, final CarouselData carouselData, Function1 onStoryClick, Function1 onSectionClick, r0_2 headlineStyle, float fullReadColumnSpec, boolean isFullScreenReader, Composer composer, final int $changed, final int $default) {
        Intrinsics.checkNotNullParameter(carouselData, "carouselData");
        androidx.compose.runtime.k_2 $composer = composer.startRestartGroup(1905333132);
        int i = $default & 1;
        int $dirty = $changed;
        Modifier modifier2 = modifier;
        Function1 storyClick = onStoryClick;
        Function1 sectionClick = onSectionClick;
        r0_2 headlineStyle2 = headlineStyle;
        // For each parameter, a defaulted one gets both low bits of its slot (6, 48, 384…).
        // Otherwise an unknown slot is settled by asking the composer: changed gives the 4-pattern
        // (4, 32, 256…) and unchanged gives the 2-pattern (2, 16, 128…).
        if (i != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= $composer.changed(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(carouselData) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            // Callbacks are compared with changedInstance, which checks identity rather than
            // equality, so a new lambda instance counts as changed.
            $dirty |= $composer.changedInstance(onStoryClick) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.changedInstance(onSectionClick) ? 2048 : 1024;
        }
        // headlineStyle has no separate defaulted branch. When defaulted it is recorded as
        // unchanged (8192), and its bits are cleared later once the default style is built.
        if ((57344 & $changed) == 0) {
            $dirty |= (16 & $default) == 0 && $composer.changed(headlineStyle) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if ((458752 & $changed) == 0) {
            $dirty |= $composer.changed(fullReadColumnSpec) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if ((3670016 & $changed) == 0) {
            $dirty |= $composer.changed(isFullScreenReader) ? 1048576 : 524288;
        }
        // Skips the whole body only when every parameter slot reads 2. 599186 is 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288, one 2-pattern in each of the seven slots.
        if (($dirty & 2995931) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are computed only on a fresh call (low bit of $changed clear) or when the
            // composer reports defaults invalid. A restart sets that bit, so the else branch skips
            // the defaults group and keeps the passed values.
            $composer.startDefaults();
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (($default & 1) != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    storyClick = null;
                }
                if (($default & 8) != 0) {
                    sectionClick = null;
                }
                if (($default & 16) != 0) {
                    // -57345 clears bits 13–15, the headlineStyle slot. The style is built here
                    // during composition, so its change state cannot come from the caller.
                    $dirty &= -57345;
                    headlineStyle2 = r0_2.c(TextColors.getHeadlineText(), TextSizes.getLargeText($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                }
                if (($default & 32) != 0) {
                    fullReadColumnSpec = a3.h_2.h(0);
                }
                if (($default & 64) != 0) {
                    isFullScreenReader = false;
                }
            } else {
                $composer.skipToGroupEnd();
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1905333132, $dirty, -1, "com.acme.handset.ui.composables.storyblocks.TabletGenericNewsCarousal (TabletGenericNewsCarousal.kt:41)");
            }
            // The Android context from LocalContext is used only by PlayerHelper.create in the
            // item loop.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Only this wrapped modifier reaches the node (through composed below); modifier2 is
            // not applied on its own.
            Modifier carouselModifier = q.r0_2.b(androidx.compose.foundation.layout.k_2.a(modifier2, z_2.Max), q.r0_2.c(0, $composer, 0, 1), false, null, false, 14, null);
            w.c_2 parentDivider = w.c_2.a;
            // Measure policy for the row, built from parentDivider.o with a3.h_2.h(18) and
            // e1.e_2.a.l(). It is set on the node through setMeasurePolicy.
            MeasurePolicy described = k0_2.b(parentDivider.o(a3.h_2.h(18)), e1.e_2.a.l(), $composer, 6);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier($composer, carouselModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            // Node work requires an Applier; invalidApplier is called before anything else when
            // the composer's applier is not one.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // The node is created when inserting and reused otherwise. Its measure policy,
            // composition locals, key hash and modifier are then set, the children are emitted,
            // and endNode closes it after the "more" item.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Composer composer2 = e4_2.a($composer);
            e4_2.c(composer2, described, nodeCompanion.getSetMeasurePolicy());
            e4_2.c(composer2, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is stored and applied only on insert or when it differs from
            // the remembered value, so an unchanged hash leaves the node untouched.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                composer2.apply(Integer.valueOf(currentCompositeKeyHash), setKeyHash);
            }
            e4_2.c(composer2, composed, nodeCompanion.getSetModifier());
            n0_2 rowScope = n0_2.a;
            // The item loop runs inside its own X/R bracket, which is closed right after the loop.
            $composer.X(-1919608818);
            Iterable items = (Iterable) carouselData.getItems();
            for (Object element : items) {
                final CarouselItem item = (CarouselItem) element;
                long primaryText = y0_2.a.a($composer, y0_2.b).K();
                r0_2 bodyStyle = r0_2.c(TextColors.getBodyText(), TextSizes.getSmallText($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                r0_2 bodyStyle2 = r0_2.c(TextColors.getBodyText(), TextSizes.getSmallText($composer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                long smallTextColor = TextSizes.getSmallText($composer, 0);
                float zeroDp = a3.h_2.h(0);
                float zeroDp2 = a3.h_2.h(0);
                float itemWidth = a3.h_2.h(230);
                float zeroDp3 = a3.h_2.h(0);
                String kicker = item.getKicker();
                // hasKicker is false for a null or blank kicker. Example: "" or "  " gives false
                // and "Live" gives true. The kicker slot lambda below is built either way.
                boolean hasKicker = !(kicker == null || StringsKt.isBlank(kicker));
                r0_2 secondaryStyle = r0_2.c(TextColors.getSecondaryText(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                c0_2 cardPadding = q_2.b(a3.h_2.h(0), a3.h_2.h(16));
                // Each item gets its own player from PlayerHelper.create(context), which is passed
                // to CarousalNewsItem.
                ExoPlayer exoPlayerCreatePlayer = PlayerHelper.create(context);
                String headline = item.getHeadline();
                r0_2 bodySlateStyle = r0_2.c(TextColors.getBodyText(), ColorKt.getSlateGrey(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                // Kicker slot for this item: draws OnrKickerKt.KickerLabel with the item's kicker,
                // which draws nothing when that kicker is null.
                final class CarouselItemContent extends Lambda implements Function2 {
                    @Override // q20.Function2
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int $changed) {
                        if (($changed & 11) != 2 || !composer3.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(984648236, $changed, -1, "com.acme.handset.ui.composables.storyblocks.TabletGenericNewsCarousal.<anonymous>.<anonymous>.<anonymous> (TabletGenericNewsCarousal.kt:64)");
                            }
                            OnrKickerKt.KickerLabel(item.getKicker(), composer3, 0);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return;
                        }
                        composer3.skipToGroupEnd();
                    }

                    CarouselItemContent() {
                        super(2);
                    }
                }
                z0.b_2 kickerContent = z0.d_2.e(984648236, true, new CarouselItemContent(), $composer, 54);
                $composer.X(906452365);
                // The handler is rebuilt only when the storyClick slot reads 256 (changed) or
                // nothing is remembered yet. A defaulted storyClick reads 384, so after the first
                // build it keeps the remembered handler.
                boolean storyClickChanged = ($dirty & 896) == 256;
                Object storyClickHandler = $composer.rememberedValue();
                if (storyClickChanged || storyClickHandler == Composer.Companion.getEmpty()) {
                    // Copied to a final local so the handler captures the callback value current
                    // at build time.
                    final Function1 storyClickTarget = storyClick;
                    final class CarouselItemClick extends Lambda implements q20.l_2 {
                        CarouselItemClick() {
                            super(1);
                        }

                        /**
                         * Only StoryPosition arguments reach the callback, and the object is passed on
                         * as received. A null onStoryClick makes item clicks do nothing.
                         */
                        public final void handleClick(Object it2) {
                            StoryPosition storyItem;
                            if ((it2 instanceof StoryPosition)) {
                                storyItem = (StoryPosition) it2;
                            } else {
                                storyItem = null;
                            }
                            if (storyItem != null) {
                                Function1 callback = storyClickTarget;
                                if (callback != null) {
                                    callback.invoke(it2);
                                }
                            }
                        }

                        @Override // q20.Function1
                        public Object invoke(Object obj) {
                            handleClick(obj);
                            return Unit.INSTANCE;
                        }
                    }

                    storyClickHandler = new CarouselItemClick();
                    $composer.updateRememberedValue(storyClickHandler);
                }
                q20.l_2 onItemClick = (q20.l_2) storyClickHandler;
                $composer.R();
                // The $dirty shifts forward this function's own change bits to the item. The
                // headlineStyle slot (bits 13–15) moves to bits 28–30 of the first flags word. The
                // fullReadColumnSpec and isFullScreenReader slots (bits 16–21) move to bits 7–12
                // of the fourth word. Every item uses width a3.h_2.h(230) and the remembered
                // onItemClick.
                CarousalNewsItemKt.CarousalNewsItem(null, item, itemWidth, 0.0f, true, Integer.MAX_VALUE, 0, zeroDp2, zeroDp, headlineStyle2, null, bodySlateStyle, bodyStyle2, bodyStyle, secondaryStyle, 0, smallTextColor, primaryText, hasKicker, kickerContent, null, onItemClick, null, zeroDp3, cardPadding, false, exoPlayerCreatePlayer, headline, false, null, null, null, fullReadColumnSpec, isFullScreenReader, 0.0f, null, null, $composer, (CarouselItem.$stable << 3) | 0x6c36180 | (($dirty << 15) & 0x70000000), 805306368, 2124800, (($dirty >> 9) & 0x380) | (($dirty >> 9) & 0x1c00), 1917879369, 57);
            }
            // Closes the loop's bracket. The "more" item follows as the last child of the same
            // node.
            $composer.R();
            String title = carouselData.getTitle();
            String subtitle = carouselData.getSubtitle();
            r0_2 captionStyle = r0_2.c(TextColors.getCaptionText(), ColorResources_androidKt.colorResource(R.color.natural_700, $composer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            r0_2 headlineTextStyle = r0_2.c(TextColors.getHeadlineText(), ColorResources_androidKt.colorResource(R.color.natural_700, $composer, 6), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
            // moreTarget is passed to carousalMoreItem together with onMoreClick, whose handler
            // forwards only Section arguments.
            Object moreTarget = carouselData.getMoreItem();
            float moreZeroDp = a3.h_2.h(0);
            float moreZeroDp2 = a3.h_2.h(0);
            float moreWidth = a3.h_2.h(230);
            long primaryText2 = y0_2.a.a($composer, y0_2.b).K();
            long moreSmallTextColor = TextSizes.getSmallText($composer, 0);
            $composer.X(-1919550094);
            // Same rebuild rule as the story handler, using the sectionClick slot: mask 7168, with
            // 2048 meaning changed.
            boolean sectionClickChanged = ($dirty & 7168) == 2048;
            Object sectionClickHandler = $composer.rememberedValue();
            if (sectionClickChanged || sectionClickHandler == Composer.Companion.getEmpty()) {
                final Function1 sectionClickTarget = sectionClick;
                final class MoreTarget extends Lambda implements q20.l_2 {
                    @Override // q20.Function1
                    public Object invoke(Object obj) {
                        handleClick(obj);
                        return Unit.INSTANCE;
                    }

                    /**
                     * Non-Section arguments and a null onSectionClick are both ignored.
                     */
                    public final void handleClick(Object it) {
                        Section section;
                        if ((it instanceof Section) == true) {
                            section = (Section) it;
                        } else {
                            section = null;
                        }
                        if (section != null) {
                            Function1 callback = sectionClickTarget;
                            if (callback != null) {
                                callback.invoke(section);
                            }
                        }
                    }

                    MoreTarget() {
                        super(1);
                    }
                }

                sectionClickHandler = new MoreTarget();
                $composer.updateRememberedValue(sectionClickHandler);
            }
            q20.l_2 onMoreClick = (q20.l_2) sectionClickHandler;
            $composer.R();
            CarousalMoreItemKt.carousalMoreItem(null, title, subtitle, headlineTextStyle, captionStyle, moreWidth, 0.0f, moreZeroDp2, moreZeroDp, primaryText2, null, 0L, null, moreTarget, false, moreSmallTextColor, onMoreClick, 0.0f, $composer, 113442816, 4096, 154689);
            // Closes the layout node opened by startReusableNode. Every child must be emitted
            // before this call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the values after default resolution and passes the original
        // $default with $changed | 1. A restart therefore uses those values instead of recomputing
        // defaults, unless the composer reports the defaults invalid.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        final Modifier updateModifier = modifier2;
        final Function1 updateStoryClick = storyClick;
        final Function1 updateSectionClick = sectionClick;
        final r0_2 updateHeadlineStyle = headlineStyle2;
        final float updateColumnSpec = fullReadColumnSpec;
        final boolean updateFullScreenReader = isFullScreenReader;
        final class TabletCarouselUpdate extends Lambda implements Function2 {
            @Override // q20.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer4, int shared) {
                TabletNewsCarouselKt.TabletGenericNewsCarousal(updateModifier, carouselData, updateStoryClick, updateSectionClick, updateHeadlineStyle, updateColumnSpec, updateFullScreenReader, composer4, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            TabletCarouselUpdate() {
                super(2);
            }
        }

        scopeUpdate.updateScope(new TabletCarouselUpdate());
    }
}
