/*
 * Maps a story's kicker string to a styled uppercase label composable. kickerOrNull picks the text
 * (the literal "live" for live articles, otherwise the story's kicker) and returns a
 * KickerTextContent lambda that calls KickerLabel. KickerLabel uppercases the text with
 * Locale.ROOT and switches on the result to choose a KickerText colour scheme or, for LIVE, a
 * LiveBadge. OpinionPinkKicker draws any story's kicker with one fixed opinion-pink scheme. Each
 * composable closes its restart group and, when a scope exists, registers a lambda that re-calls
 * the same function with the same arguments.
 */
package app.ui.storyblocks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import app.carousel.ColorKt;
import app.carousel.KickerTextKt;
import app.carousel.LiveBadgeKt;
import app.theme.SurfaceColors;
import app.theme.TextColors;

import kotlin.Unit;

import com.sylavel.api.content.model.NewsStory;
import com.sollario.readerui.R;

import i2.ColorResources_androidKt;

import java.util.Locale;

import vallanex.KickerColors;

import androidx.compose.ui.text.TextStyle;

import palette.BrandColors;

import q.o_2;

import q20.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class OnrKickerKt {

    /**
     * Renders one kicker label for text and draws nothing when text is null. Matching ignores
     * case: "Breaking", "breaking" and "BREAKING" all uppercase to BREAKING and take the same
     * branch, and the label always shows the uppercased text. Any string outside the listed cases
     * falls to the default scheme.
     */
    public static final void KickerLabel(final String text, Composer composer, final int $changed) {
        int ix2;
        int ix3;
        Composer $composer = composer.startRestartGroup(-156213689);
        // Bits 1–3 of $changed (mask 14) describe text. When the caller leaves them 0, the
        // composer is asked: 4 means text changed since the last composition and 2 means it is the
        // same. Either value is merged with the caller's other bits into ix3.
        if ((14 & $changed) == 0) {
            if ($composer.changed(text)) {
                ix2 = 4;
            } else {
                ix2 = 2;
            }
            ix3 = ix2 | $changed;
        } else {
            ix3 = $changed;
        }
        // Skips the body only when the text bits read exactly 2 (same) and the composer allows
        // skipping. Example: with $changed = 0 and an unchanged text, ix3 = 2 and 2 & 11 = 2, so
        // the previous output stays. A changed text gives 4, 4 & 11 = 0, and the body runs.
        if ((ix3 & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-156213689, ix3, -1, "com.acme.handset.ui.composables.storyblocks.ONRKicker (ONRKicker.kt:22)");
            }
            // isNight, from o_2.a, selects between the day and night colour in the BREAKING,
            // shared content-type, UPDATED, OPINION and default branches. EXCLUSIVE and LIVE
            // ignore it.
            boolean isNight = o_2.a($composer, 0);
            // A null text renders nothing, but the restart group still has to be closed and a
            // restart lambda registered. This path repeats the normal tail and returns early,
            // ending the trace first so start and end stay paired.
            if (text == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope m = $composer.endRestartGroup();
                // A null scope leaves nowhere to register a restart, so the function simply
                // returns.
                if (m == null) {
                    return;
                }
                final class KickerLabelNullUpdate extends Lambda implements Function2 {
                    @Override // q20.Function2
                    public Object invoke(Object obj, Object obj2) {
                        invoke((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer2, int composer$default) {
                        // Restarts with the captured text, passing the caller's flags with the low
                        // bit set through updateChangedFlags.
                        OnrKickerKt.KickerLabel(text, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    }

                    KickerLabelNullUpdate() {
                        super(2);
                    }
                }

                m.updateScope(new KickerLabelNullUpdate());
                return;
            }
            // Locale.ROOT keeps the uppercasing independent of the device locale, so a language
            // rule such as the Turkish dotted i cannot turn a kicker like "live" into a string
            // that misses its case.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Each of the seven branches starts with X under its own key and calls R before break,
            // so the X/R pair stays balanced whichever label is drawn.
            switch (upperCase) {
                case "BREAKING":
                    $composer.X(121028113);
                    String upperCase2 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                    // BREAKING passes colorPrimary as the third colour argument; the fourth is
                    // breaking red at night and live red by day.
                    KickerTextKt.KickerText(upperCase2, TextColors.getPrimaryText(), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), isNight ? KickerColors.getBreakingRed() : KickerColors.getLiveRed(), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
                case "EXCLUSIVE":
                    $composer.X(121044278);
                    String upperCase3 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                    // EXCLUSIVE uses natural_900 and colorPrimary in both modes.
                    KickerTextKt.KickerText(upperCase3, TextColors.getPrimaryText(), ColorResources_androidKt.colorResource(com.sylavel.adelaideadvertiser.R.color.natural_900, $composer, 6), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
                // Nine content-type labels share one scheme: colorPrimary third, and steel blue
                // alt at night or deep blue by day as the fourth argument.
                case "INTERACTIVE":
                case "BLOG POST":
                case "COMMENT":
                case "FULL LIST":
                case "POLL":
                case "YOUR SAY":
                case "GALLERY":
                case "VIDEO":
                case "PODCAST":
                    $composer.X(121070401);
                    String upperCase4 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase4, "toUpperCase(...)");
                    KickerTextKt.KickerText(upperCase4, TextColors.getPrimaryText(), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), isNight ? ColorKt.getSteelBlueAlt() : ColorKt.getDeepBlue(), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
                case "UPDATED":
                    $composer.X(121052376);
                    String upperCase6 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase6, "toUpperCase(...)");
                    // UPDATED and OPINION use the same night/day pair (kicker accent or surface
                    // colour) but in swapped positions. UPDATED puts the pair third with
                    // colorPrimary fourth, while OPINION puts colorPrimary third and the pair
                    // fourth.
                    KickerTextKt.KickerText(upperCase6, TextColors.getPrimaryText(), isNight ? KickerColors.getKickerAccent() : SurfaceColors.getSurfaceColor(), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
                case "OPINION":
                    $composer.X(121036056);
                    String upperCase8 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase8, "toUpperCase(...)");
                    KickerTextKt.KickerText(upperCase8, TextColors.getPrimaryText(), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), isNight ? KickerColors.getKickerAccent() : SurfaceColors.getSurfaceColor(), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
                case "LIVE":
                    $composer.X(-542095018);
                    String upperCase9 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase9, "toUpperCase(...)");
                    // LIVE is the only branch that draws a LiveBadge instead of KickerText, using
                    // live red and brand white with no night variant. The literal "live" from
                    // kickerOrNull arrives here after uppercasing.
                    long liveRed = KickerColors.getLiveRed();
                    TextStyle c = TextStyle.c(TextColors.getPrimaryText(), BrandColors.getBrandWhite(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                    LiveBadgeKt.LiveBadge(upperCase9, null, liveRed, BrandColors.getBrandWhite(), c, 0.0f, $composer, 384, 34);
                    $composer.R();
                    break;
                default:
                    $composer.X(121078689);
                    String upperCase10 = text.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase10, "toUpperCase(...)");
                    // Any other kicker uses the secondary text style, with slate grey by day and
                    // steel blue alt at night. An empty string also lands here and shows as an
                    // empty label.
                    KickerTextKt.KickerText(upperCase10, TextColors.getSecondaryText(), ColorResources_androidKt.colorResource(R.color.colorPrimary, $composer, 6), isNight ? ColorKt.getSteelBlueAlt() : ColorKt.getSlateGrey(), 0.0f, $composer, 0, 16);
                    $composer.R();
                    break;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Normal tail: closes the restart group opened at the top and, when a scope exists, stores
        // a lambda that re-runs KickerLabel with the same text.
        ScopeUpdateScope m2 = $composer.endRestartGroup();
        if (m2 == null) {
            return;
        }
        final class KickerLabelUpdate extends Lambda implements Function2 {
            @Override // q20.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int composer$default) {
                OnrKickerKt.KickerLabel(text, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            KickerLabelUpdate() {
                super(2);
            }
        }

        m2.updateScope(new KickerLabelUpdate());
    }

    /**
     * Draws the story's kicker in uppercase with brand white and opinion pink, whatever the kicker
     * says and in both modes. The story must be non-null, or checkNotNullParameter throws, and
     * getKicker must return non-null, or the expression check throws. Unlike KickerLabel it has no
     * skip check and passes $changed straight to tracing.
     */
    public static final void OpinionPinkKicker(final NewsStory $this$OpinionPinkKicker, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter($this$OpinionPinkKicker, "<this>");
        Composer $composer = composer.startRestartGroup(-2018399570);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2018399570, $changed, -1, "com.acme.handset.ui.composables.storyblocks.OpinionBlockPinkKicker (ONRKicker.kt:87)");
        }
        String kicker = $this$OpinionPinkKicker.getKicker();
        Intrinsics.checkNotNullExpressionValue(kicker, "getKicker(...)");
        String upperCase = kicker.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        KickerTextKt.KickerText(upperCase, TextColors.getPrimaryText(), BrandColors.getBrandWhite(), KickerColors.getOpinionPink(), 0.0f, $composer, 3072, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope m = $composer.endRestartGroup();
        if (m == null) {
            return;
        }
        final class OpinionPinkKickerUpdate extends Lambda implements Function2 {
            @Override // q20.Function2
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int composer$default) {
                OnrKickerKt.OpinionPinkKicker($this$OpinionPinkKicker, composer2, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            OpinionPinkKickerUpdate() {
                super(2);
            }
        }

        m.updateScope(new OpinionPinkKickerUpdate());
    }

    /**
     * Returns a composable that draws KickerLabel for the story, or null when there is nothing to
     * show. A live article always yields "live", even when its own kicker differs. A null story or
     * a null kicker gives null, while an empty kicker is not null and still yields content. It
     * must run inside composition, since it brackets its work with X and R on the given composer.
     */
    public static final Function2 kickerOrNull(final NewsStory $this$toONRKickerOrNull, Composer composer, int $changed) {
        composer.X(1685087831);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1685087831, $changed, -1, "com.acme.handset.ui.composables.storyblocks.toONRKickerOrNull (ONRKicker.kt:79)");
        }
        // Example: a live article whose kicker is "Opinion" gives "live", which KickerLabel
        // uppercases to LIVE and draws as a LiveBadge. A non-live story with kicker "Video" gives
        // "Video" and the shared content-type scheme.
        String kicker = ($this$toONRKickerOrNull != null && $this$toONRKickerOrNull.isLiveArticle())
                ? "live"
                : ($this$toONRKickerOrNull != null ? $this$toONRKickerOrNull.getKicker() : null);
        // The KickerTextContent lambda is handed to z0.d_2.e under key 1476860857, the same key
        // its own trace uses.
        z0.b_2 e = kicker != null ? z0.d_2.e(1476860857, true, new KickerTextContent(kicker), composer, 54) : null;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.R();
        return e;
    }

    /**
     * Composable body returned by kickerOrNull. It holds the chosen kicker and forwards it to
     * KickerLabel.
     */
    static final class KickerTextContent extends Lambda implements Function2 {
        @Override // q20.Function2
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $changed) {
            // Same skip rule as KickerLabel: when the flags masked by 11 equal 2 and the composer
            // is skipping, the previous output stands.
            if ((($changed & 11) ^ 2) == 0 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1476860857, $changed, -1, "com.acme.handset.ui.composables.storyblocks.toONRKickerOrNull.<anonymous> (ONRKicker.kt:82)");
            }
            // Passes 0 as flags, so KickerLabel asks the composer whether the text changed instead
            // of relying on the caller.
            KickerLabel(kicker, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Never null when built by kickerOrNull, which creates this lambda only for a non-null
         * kicker.
         */
        final String kicker;

        KickerTextContent(String str) {
            super(2);
            this.kicker = str;
        }
    }
}
