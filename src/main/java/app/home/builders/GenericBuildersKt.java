/*
 * Turns home screen UiBlock values and news stories into composed content, and places each inside
 * ContainerBuildersKt.defaultStoryWidthWrapper with a width fraction that defaults to 0.95. Each
 * builder opens a restart group and applies its defaults from the defaults bit mask. Most builders
 * wrap their body in a two-argument Listener lambda passed through
 * ComposableLambdaKt.rememberComposableLambda. After endRestartGroup, each registers a restart
 * lambda that calls the same builder again with the same captured arguments. toAdvertisement,
 * toDivider and toSectionHeaderWithHighlightBar compute dirty flags and can skip; the other four
 * always reach the wrapper call. Clicks and touches leave through small Function0 wrappers in this
 * package, which call optional callbacks.
 */
package app.home.builders;

import androidx.compose.ui.Alignment;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.SizeKt;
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

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.ui.states.HomeView;
import com.sollario.readerui.R;

import kotlin.Unit;

import app.composables.WeatherBlockItemKt;

import featured.HighlightBarHeadingKt;

import functions.Function0;
import functions.Function1;
import functions.Listener;

import image.ImageLoaderKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import o0.j0_2;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import article.newsstory.DateFormatter;
import newsstory.StoryDependencies;
import newsstory.VideoHeroMapper;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import n2.r0_2;

import theme.FontFamilies;
import theme.ThemeColors;

import a3.h_2;
import a3.w_2;

import app.video.hero.VideoHeroSectionKt;
import app.video.hero.VideoHeroUiModel;

import weather.WeatherConditionIcons;

import webview.WebViewKt;

/**
 * Composable builders that place home screen blocks inside the default story width container.
 */
public abstract class GenericBuildersKt {
    /**
     * Renders the shared banner ad content from GenericBuildersSingletons inside the width
     * wrapper; the fraction is its only parameter. Bit 0 of defaults means the caller omitted the
     * fraction.
     */
    public static final void toAdvertisement(float defaultFraction, Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.startRestartGroup(1554246366);
        int fractionDefault = defaults & 1;
        int dirty;
        // Builds the dirty flags for slot 0, the fraction, in bits 1 to 3. A defaulted fraction is
        // marked 6 without asking the composer. Flags already set by the caller (changed & 14
        // non-zero) are kept as they are. Otherwise changed() decides: 4 for a new value, 2 for
        // the same value, so changed 0 with an unchanged fraction gives dirty 2.
        if (fractionDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(defaultFraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps the force bit and two of the fraction's bits. A result of 2 means the
        // fraction is unchanged and no forced recomposition was asked for, so the group is skipped
        // when the composer allows it. For example, dirty 3 (forced) gives 3 and runs the body.
        if ((dirty & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            // The 0.95 default is applied only on the path that composes. defaults is passed back
            // unchanged on a rerun, so a defaulted fraction is replaced again there.
            if (fractionDefault != 0) {
                defaultFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1554246366, dirty, -1, "com.sylavel.handset.ui.screens.home.ToAdvertisement (GenericBuilders.kt:99)");
            }
            // (dirty & 14) passes the fraction's flags on as the wrapper's first slot. 384 sets
            // the flags of the wrapper's third slot, which holds the content, to 6. The last
            // argument, 2, marks the wrapper's second parameter as defaulted, matching the null
            // passed for it.
            ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, GenericBuildersSingletons.INSTANCE.getBannerAdContent(), (androidx.compose.runtime.k_2) restartGroup, (dirty & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the group can trigger a recomposition, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied into an effectively final local so the local class below can capture it.
            float fraction = defaultFraction;
            final class AdvertisementRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // OR-ing 1 into changed sets the force bit, so the rerun does not skip on
                    // stale flags. updateChangedFlags adjusts the flags for reuse before the call.
                    GenericBuildersKt.toAdvertisement(fraction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                AdvertisementRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new AdvertisementRestart());
        }
    }

    /**
     * Renders a divider block inside the width wrapper. The block supplies a thickness and a
     * colour resource id, and the colour is resolved in the content composer. The receiver is slot
     * 0 (bits 1 to 3) and the fraction is slot 1 (bits 4 to 6).
     */
    public static final void toDivider(HomeView.UiBlock.Divider divider, float defaultFraction, Composer composer, int changed, int defaults) {
        // Throws if the divider receiver is null, before any group is started.
        Intrinsics.checkNotNullParameter(divider, "<this>");
        Composer restartGroup = composer.startRestartGroup(127300605);
        int dirty;
        // Bit 31 of defaults, when set, marks the divider slot as 6 without a changed() check.
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(divider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The fraction's slot uses mask 112: 48 when defaulted, 32 when changed, 16 when the same.
        // For an unchanged divider and fraction with changed 0, dirty becomes 2 | 16 = 18.
        int fractionDefault = defaults & 1;
        if (fractionDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(defaultFraction) ? 32 : 16;
        }
        // Mask 91 covers the force bit and the comparison bits of both slots. Only 18, meaning
        // both values are unchanged and nothing is forced, allows the skip. A changed fraction
        // gives 2 | 32 = 34, so the body runs.
        if ((dirty & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (fractionDefault != 0) {
                defaultFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(127300605, dirty, -1, "com.sylavel.handset.ui.screens.home.ToDivider (GenericBuilders.kt:109)");
            }
            // Content lambda captured by the wrapper. It reads divider from the enclosing call, so
            // a new divider value needs a new lambda instance.
            final class DividerContent extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // The lambda does its own skip check on the flags the wrapper gives it. It
                    // uses the same mask 11 and value 2 as the outer check.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-376860339, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToDivider.<anonymous> (GenericBuilders.kt:111)");
                    }
                    // Passes the block's thickness and the colour resolved from its resource id to
                    // j0_2.a, with this lambda's composer.
                    j0_2.a(null, divider.getThickness_D9Ej5fM(), ColorResources_androidKt.colorResource(divider.getColorResId(), innerComposer, 0), innerComposer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                DividerContent() {
                    super(2);
                }
            }
            // Shifting dirty right by 3 moves the fraction's flags from slot 1 (bits 4 to 6) to
            // slot 0 (bits 1 to 3). For example, 32 becomes 4, which marks the fraction as changed
            // for the wrapper.
            ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(-376860339, true, new DividerContent(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((dirty >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class DividerRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toDivider(divider, fraction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                DividerRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new DividerRestart());
        }
    }

    /**
     * Renders an image widget block, forwarding clicks to an optional two-argument listener. No
     * dirty flags are computed and no outer skip check is made, so each call reaches the wrapper.
     * Bit 0 of defaults covers the fraction and bit 1 covers onClick.
     */
    public static final void toImageWidget(HomeView.UiBlock.ImageWidget imageWidget, float defaultFraction, Listener onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(imageWidget, "<this>");
        Composer restartGroup = composer.startRestartGroup(-947165545);
        if ((defaults & 1) != 0) {
            defaultFraction = 0.95f;
        }
        if ((defaults & 2) != 0) {
            onClick = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-947165545, changed, -1, "com.sylavel.handset.ui.screens.home.ToImageWidget (GenericBuilders.kt:85)");
        }
        // One effectively final copy of the click listener. Both the content lambda and the
        // restart lambda capture it, so a rerun keeps the same listener.
        Listener clickListener = onClick;
        final class ImageWidgetContent extends Lambda implements Listener {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-988819481, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToImageWidget.<anonymous> (GenericBuilders.kt:87)");
                }
                String imageUrl = imageWidget.getData().imageUrl;
                ContentScale crop = ContentScale.Companion.getCrop();
                // Loads the block's imageUrl with crop scaling. The modifier comes from
                // Modifier.Companion through q_2.m, with h_2.h(32) as one argument, and then
                // through d_2.f, which also receives an ImageWidgetClickAction built from this
                // block and the listener.
                ImageLoaderKt.loadImage(imageUrl, null, d_2.f(q_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, h_2.h(32), 7, null), false, null, null, new ImageWidgetClickAction(clickListener, imageWidget), 7, null), null, null, null, crop, 0.0f, null, 0, false, null, innerComposer, 1572912, 0, 4024);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ImageWidgetContent() {
                super(2);
            }
        }
        // changed is shifted straight down because no dirty value exists here. Caller flags in
        // slot 1 reach the wrapper's slot 0 unchanged.
        ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(-988819481, true, new ImageWidgetContent(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((changed >> 3) & 14) | 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class ImageWidgetRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toImageWidget(imageWidget, fraction, clickListener, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                ImageWidgetRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new ImageWidgetRestart());
        }
    }

    /**
     * Renders a section heading block in the width wrapper. Its parameters and skip logic match
     * toDivider: bit 31 of defaults for the receiver, bit 0 for the fraction, and a skip only when
     * dirty & 91 equals 18.
     */
    public static final void toSectionHeaderWithHighlightBar(HomeView.UiBlock.SectionHeaderWithHighlightBar sectionHeaderWithHighlightBar, float defaultFraction, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(sectionHeaderWithHighlightBar, "<this>");
        Composer restartGroup = composer.startRestartGroup(724497913);
        int dirty;
        if ((0x80000000 & defaults) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartGroup.changed(sectionHeaderWithHighlightBar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fractionDefault = defaults & 1;
        if (fractionDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.changed(defaultFraction) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (fractionDefault != 0) {
                defaultFraction = 0.95f;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(724497913, dirty, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeaderWithHighlightBar (GenericBuilders.kt:136)");
            }
            final class SectionHeaderContent extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1259906231, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToSectionHeaderWithHighlightBar.<anonymous> (GenericBuilders.kt:138)");
                    }
                    // The text style is built from the default font family, the colorPrimaryDark
                    // colour resource and the block's font size (converted by w_2.g).
                    // ThemeColors.textColor() is passed as a separate argument. Of the trailing
                    // numbers, 100663296 and 0 are flag masks and 3818 marks which parameters were
                    // left at their defaults.
                    HighlightBarHeadingKt.HighlightBarHeading(sectionHeaderWithHighlightBar.getHeading(), null, r0_2.c(FontFamilies.defaultFamily(), ColorResources_androidKt.colorResource(R.color.colorPrimaryDark, innerComposer, 6), w_2.g(sectionHeaderWithHighlightBar.getFontSize()), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), null, ThemeColors.textColor(), 0.0f, 0L, 0.0f, false, null, null, null, innerComposer, 100663296, 0, 3818);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                SectionHeaderContent() {
                    super(2);
                }
            }
            ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(-1259906231, true, new SectionHeaderContent(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((dirty >> 3) & 14) | 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class SectionHeaderRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toSectionHeaderWithHighlightBar(sectionHeaderWithHighlightBar, fraction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                SectionHeaderRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new SectionHeaderRestart());
        }
    }

    /**
     * Renders a video hero section for one story with three optional story callbacks. The story is
     * slot 0 and is never defaulted. In defaults, bit 1 covers the fraction and bits 2, 4 and 8
     * cover the three callbacks. For example, defaults 6 gives fraction 0.95, a null first
     * callback, and the caller's second and third.
     */
    public static final void toVideoHeroContent(NewsStory newsStory, float defaultFraction, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(newsStory, "story");
        Composer restartGroup = composer.startRestartGroup(-406346708);
        if ((defaults & 2) != 0) {
            defaultFraction = 0.95f;
        }
        // third starts as null and is replaced only when bit 16 is clear. The result is the same
        // as the conditional expressions used for first and second.
        Function1 third = null;
        Function1 first = (defaults & 4) != 0 ? null : firstCallback;
        Function1 second = (defaults & 8) != 0 ? null : secondCallback;
        if ((defaults & 16) == 0) {
            third = thirdCallback;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-406346708, changed, -1, "com.sylavel.handset.ui.screens.home.ToVideoHeroContent (GenericBuilders.kt:122)");
        }
        Function1 onFirst = first;
        Function1 onSecond = second;
        Function1 onThird = third;
        final class VideoHeroBody extends Lambda implements Listener {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1507442908, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToVideoHeroContent.<anonymous> (GenericBuilders.kt:124)");
                }
                // Each time this body runs, it builds a new VideoHeroMapper, with new
                // StoryDependencies, to map the story to the section's UI model. Each callback
                // wrapper pairs one optional Function1 with this story, so a click calls it with
                // the story and a null callback does nothing.
                VideoHeroSectionKt.VideoHeroSection(null, new VideoHeroMapper(new StoryDependencies()).map(newsStory), new VideoHeroFirstCallback(onFirst, newsStory), new VideoHeroSecondCallback(onSecond, newsStory), new VideoHeroThirdCallback(onThird, newsStory), (androidx.compose.runtime.k_2) innerComposer, VideoHeroUiModel.flags << 3, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            VideoHeroBody() {
                super(2);
            }
        }
        // As in toImageWidget, no outer skip check is made, and the caller's fraction flags are
        // moved down into the wrapper's first slot.
        ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(1507442908, true, new VideoHeroBody(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((changed >> 3) & 14) | 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class VideoHeroRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toVideoHeroContent(newsStory, fraction, onFirst, onSecond, onThird, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                VideoHeroRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new VideoHeroRestart());
        }
    }

    /**
     * Renders a weather block as a full-width column that holds one WeatherBlockItem, forwarding
     * clicks to an optional no-argument callback. Bit 0 of defaults covers the fraction and bit 1
     * covers onClick.
     */
    public static final void toWeatherBlock(HomeView.UiBlock.WeatherBlock weatherBlock, float defaultFraction, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(weatherBlock, "<this>");
        Composer restartGroup = composer.startRestartGroup(932086697);
        if ((defaults & 1) != 0) {
            defaultFraction = 0.95f;
        }
        if ((defaults & 2) != 0) {
            onClick = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(932086697, changed, -1, "com.sylavel.handset.ui.screens.home.ToWeatherBlock (GenericBuilders.kt:35)");
        }
        Function0 weatherClick = onClick;
        final class WeatherBlockContent extends Lambda implements Listener {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-442640135, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToWeatherBlock.<anonymous> (GenericBuilders.kt:37)");
                }
                // The column layout node is built by hand. First the measure policy (top
                // arrangement, start alignment), the composite key hash, the current composition
                // locals and the materialized fillMaxWidth modifier are gathered. Then the node is
                // opened and each value is set on it.
                Modifier.Companion companion = Modifier.Companion;
                Modifier fillMaxWidth = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Function0 clickHandler = weatherClick;
                HomeView.UiBlock.WeatherBlock block = weatherBlock;
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), innerComposer, 6);
                int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap currentCompositionLocalMap = innerComposer.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materialize(innerComposer, fillMaxWidth);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                // The node can only be built when the composer's applier is an Applier; otherwise
                // invalidApplier is called before the node is started.
                if (!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                // Opens a reusable node. On first insertion the ComposeUiNode constructor creates
                // it; on later passes useNode reuses the existing one. endNode further down must
                // close it.
                innerComposer.startReusableNode();
                if (innerComposer.getInserting()) {
                    innerComposer.createNode(constructor);
                } else {
                    innerComposer.useNode();
                }
                Composer nodeComposer = e4_2.a(innerComposer);
                e4_2.c(nodeComposer, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                e4_2.c(nodeComposer, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                Listener setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                // The key hash is stored and applied only on insertion or when it differs from the
                // remembered value. This avoids calling the setter on every recomposition.
                if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), currentCompositeKeyHash)) {
                    nodeComposer.updateRememberedValue(currentCompositeKeyHash);
                    nodeComposer.apply(currentCompositeKeyHash, setCompositeKeyHash);
                }
                e4_2.c(nodeComposer, materialize, nodeCompanion.getSetModifier());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                Modifier fillMaxWidth2 = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                // Replaceable group around the remembered click action, so the remembered slot
                // keeps a stable position.
                innerComposer.startReplaceableGroup(252623412);
                boolean clickChanged = innerComposer.changed(clickHandler);
                Object rememberedValue = innerComposer.rememberedValue();
                // A new WeatherRowClickAction is made the first time (empty slot) or when
                // clickHandler changes. Otherwise the remembered instance is reused, so the
                // modifier sees the same action across recompositions.
                if (clickChanged || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new WeatherRowClickAction(clickHandler);
                    innerComposer.updateRememberedValue(rememberedValue);
                }
                Function0 rowClick = (Function0) rememberedValue;
                innerComposer.endReplaceableGroup();
                Modifier clickableModifier = d_2.f(fillMaxWidth2, false, null, null, rowClick, 7, null);
                // The current temperature is put into the weather_degree_format_f string resource.
                // The minimum and maximum go through String.valueOf unformatted.
                String stringResource = StringResources_androidKt.stringResource(com.sylavel.adelaideadvertiser.R.string.weather_degree_format_f, new Object[]{block.getWeatherData().getCurrentTemperature()}, innerComposer, 70);
                String minTemperature = String.valueOf(block.getWeatherData().getMinTemperature());
                String maxTemperature = String.valueOf(block.getWeatherData().getMaxTemperature());
                String weatherRowDate = DateFormatter.getWeatherRowDate();
                // Throws if DateFormatter returns a null date string, so this row needs a date to
                // render.
                Intrinsics.checkNotNullExpressionValue(weatherRowDate, "getWeatherRowDate(...)");
                // The condition icon comes from the block's weather status, with 0 as the second
                // argument to getConditionIcon.
                WeatherBlockItemKt.WeatherBlockItem((androidx.compose.ui.e_2) clickableModifier, stringResource, minTemperature, maxTemperature, weatherRowDate, WeatherConditionIcons.getConditionIcon(block.getWeatherData().getWeatherStatus(), 0), (androidx.compose.runtime.k_2) innerComposer, 0, 0);
                // Closes the node opened by startReusableNode; the column's child must be emitted
                // before this call.
                innerComposer.endNode();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            WeatherBlockContent() {
                super(2);
            }
        }
        ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(-442640135, true, new WeatherBlockContent(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((changed >> 3) & 14) | 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class WeatherBlockRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toWeatherBlock(weatherBlock, fraction, weatherClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                WeatherBlockRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new WeatherBlockRestart());
        }
    }

    /**
     * Renders a web view block, forwarding a touch release to an optional listener with the
     * block's clickUrl and openIn. Bit 0 of defaults covers the fraction and bit 1 covers onClick.
     * Like the other callback builders, it has no outer skip check.
     */
    public static final void toWebViewBlock(HomeView.UiBlock.WebViewBlock webViewBlock, float defaultFraction, Listener onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(webViewBlock, "<this>");
        Composer restartGroup = composer.startRestartGroup(1410006219);
        if ((defaults & 1) != 0) {
            defaultFraction = 0.95f;
        }
        if ((defaults & 2) != 0) {
            onClick = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1410006219, changed, -1, "com.sylavel.handset.ui.screens.home.ToWebViewBlock (GenericBuilders.kt:59)");
        }
        Listener clickListener = onClick;
        final class WebViewContent extends Lambda implements Listener {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(35279387, innerChanged, -1, "com.sylavel.handset.ui.screens.home.ToWebViewBlock.<anonymous> (GenericBuilders.kt:61)");
                }
                String webContentUrl = webViewBlock.getData().webContentUrl;
                // A null webContentUrl emits nothing, so the wrapper is composed with empty
                // content.
                if (webContentUrl != null) {
                    HomeView.UiBlock.WebViewBlock block = webViewBlock;
                    // A new touch listener is made each time the body runs. It captures the block
                    // and click listener for handleTouch.
                    View.OnTouchListener touchListener = (view, event) -> handleTouch(block, clickListener, view, event);
                    // The third argument is true only when openInnerLinksInSameWebView is exactly
                    // Boolean.FALSE. A null or TRUE value both give false.
                    WebViewKt.WebView(null, webContentUrl, Intrinsics.areEqual(block.getData().openInnerLinksInSameWebView, Boolean.FALSE), touchListener, innerComposer, 4096, 1);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            WebViewContent() {
                super(2);
            }

            // Forwards the block's click URL on touch release, then reports the click to the view.
            private static boolean handleTouch(HomeView.UiBlock.WebViewBlock block, Listener listener, View view, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(block, "$this_ToWebViewBlock");
                // Action 1 is MotionEvent.ACTION_UP. Every other action returns false, which
                // leaves the event to the view.
                if (motionEvent.getAction() != 1) {
                    return false;
                }
                // The listener is called only when both clickUrl and the listener are non-null.
                // openIn has no such guard and throws if it is null at that point. performClick
                // runs either way on a release.
                if (block.getData().clickUrl != null && listener != null) {
                    String clickUrl = block.getData().clickUrl;
                    Intrinsics.checkNotNullExpressionValue(clickUrl, "clickUrl");
                    String openIn = block.getData().openIn;
                    Intrinsics.checkNotNullExpressionValue(openIn, "openIn");
                    listener.invoke(clickUrl, openIn);
                }
                return view.performClick();
            }
        }
        // Same shift of the caller's fraction flags as in the other builders that have no skip
        // check.
        ContainerBuildersKt.defaultStoryWidthWrapper(defaultFraction, null, ComposableLambdaKt.rememberComposableLambda(35279387, true, new WebViewContent(), restartGroup, 54), (androidx.compose.runtime.k_2) restartGroup, ((changed >> 3) & 14) | 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            float fraction = defaultFraction;
            final class WebViewRestart extends Lambda implements Listener {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    GenericBuildersKt.toWebViewBlock(webViewBlock, fraction, clickListener, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                WebViewRestart() {
                    super(2);
                }
            }
            endRestartGroup.updateScope(new WebViewRestart());
        }
    }
}
