/*
 * Renders one recipe step's HTML text inside a Compose layout by hosting a platform TextView.
 * MethodStepTextView reads the context and the RecipeTheme fonts and text color. It emits a
 * full-width column holding a box, and puts an AndroidView in that box. The view's factory styles
 * a new TextView, and its update callback parses the HTML. The update callback runs the parsed
 * text through replaceBoldSpans and then removeTimerIcons before setting it, so both helpers
 * change the same SpannableStringBuilder in place. At the end a restart lambda is registered so
 * the runtime can call the function again with its original arguments.
 */
package ui.recipe.methods;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import com.sylavel.torvitec.ui.recipe.recipeMethods.CustomTypefaceSpan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import theme.RecipeTheme;
import theme.ThemeLocals;

/**
 * Holds the composable and its two text helpers as static members; being abstract, it cannot be
 * instantiated.
 */
public abstract class MethodStepTextViewKt {

    /**
     * Requires non-null htmlText and onTimerClick. changed carries the caller's per-parameter
     * change flags. In defaults, value 1 marks htmlText as defaulted and value 2 marks modifier as
     * defaulted, in which case Modifier.Companion is used.
     */
    public static final void MethodStepTextView(String htmlText, Modifier modifier, Function1<? super String, Unit> onTimerClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(htmlText, "htmlText");
        Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
        Composer startRestartGroup = composer.startRestartGroup(-195144488);
        int dirty;
        // Folds htmlText's state into dirty. When the caller supplied no flags for it (changed &
        // 14 is 0), the composer compares it with the last value and records 4 if it differs or 2
        // if it matches.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(htmlText) ? 4 : 2);
        } else {
            dirty = changed;
        }
        Modifier modifier3;
        // Example: with htmlText recorded as matching, dirty & 11 is 2, so the body is skipped
        // whenever the composer also allows skipping. A differing text gives 4, and the force bit
        // 1 from a restart also breaks the match, so the body runs.
        if (((dirty & 11) != 2) || !startRestartGroup.getSkipping()) {
            modifier3 = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-195144488, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.MethodStepTextView (MethodStepTextView.kt:44)");
            }
            // Reading these locals ties the group to the context and the theme, so a theme change
            // runs the body again and reloads both fonts.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Typeface font = ResourcesCompat.getFont(context, ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getRegularFont());
            // The bold font is read only by the update callback, which throws if this load
            // returned null.
            Typeface font2 = ResourcesCompat.getFont(context, ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getBoldFont());
            int argb = ColorKt.k(((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getTextColor(startRestartGroup, 0));
            ColorKt.k(((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getAccentColor());
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            // The column fills the available width and is the outer one of the two nodes created
            // here.
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, PaddingKt.m(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0.0f, 0.0f, Dp.h(8), 0.0f, 11, null));
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // The node steps below run in a fixed order: start a reusable node, create it on first
            // insertion or reuse it otherwise, then write the measure policy, composition locals,
            // key hash and modifier before any child is emitted.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnComposer = Updater.a(startRestartGroup);
            Updater.c(columnComposer, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(columnComposer, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written only on first insertion or when the remembered
            // hash differs, which avoids repeating the node update on every recomposition.
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(columnComposer, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The box is the column's only child and hosts the AndroidView.
            MeasurePolicy boxMeasurePolicy = BoxKt.g(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(startRestartGroup, Modifier.Companion);
            Function0 constructor2 = companion.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxComposer = Updater.a(startRestartGroup);
            Updater.c(boxComposer, boxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.c(boxComposer, localMap2, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash2))) {
                boxComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
                boxComposer.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            Updater.c(boxComposer, materialize2, companion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Creates the TextView that shows the step text
            final class TextViewFactory extends Lambda<TextView> implements Function1<Context, TextView> {
                TextViewFactory() {
                    super(1);
                }

                /**
                 * Runs when AndroidView creates its view, so the font and color captured here are
                 * applied once per created view, not on every update.
                 */
                @Override
                public TextView invoke(Context ctx) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    TextView view = new TextView(ctx);
                    view.setShadowLayer(1.0f, 48.0f, 0.0f, 0);
                    view.setTypeface(font);
                    // These are platform constants: alignment 2 is text-start, and size unit 2 is
                    // scaled pixels, so 18 follows the user's font scale. Justification mode 1 is
                    // inter-word, and the line spacing adds nothing but multiplies line height by
                    // 1.2.
                    view.setTextAlignment(2);
                    view.setTextColor(argb);
                    view.setTextSize(2, 18.0f);
                    view.setJustificationMode(1);
                    view.setLineSpacing(0.0f, 1.2f);
                    // LinkMovementMethod lets link spans produced from the HTML respond to taps.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                    return view;
                }
            }

            // Binds the HTML step text to the TextView
            final class TextViewUpdate extends Lambda<Unit> implements Function1<TextView, Unit> {
                TextViewUpdate() {
                    super(1);
                }

                /**
                 * Parses htmlText again each time the update callback runs, so the TextView shows
                 * the text of the latest composition; mode 0 is the legacy HTML mode.
                 */
                @Override
                public Unit invoke(TextView textView) {
                    Intrinsics.checkNotNullParameter(textView, "textView");
                    Spanned spanned = HtmlCompat.fromHtml(htmlText, 0);
                    Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
                    // A mutable copy is needed because both helpers add and remove spans and
                    // delete text in place.
                    SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
                    Intrinsics.checkNotNull(font2);
                    // Bold spans are swapped before the markers are deleted; deleting text
                    // afterwards shifts the new typeface spans along with it.
                    replaceBoldSpans(builder, font2);
                    removeTimerIcons(builder, context);
                    textView.setText(builder);
                    return Unit.INSTANCE;
                }
            }

            // The factory and update callbacks above go to AndroidView, and a new update instance
            // is built on every run of this body.
            AndroidView_androidKt.AndroidView(new TextViewFactory(), null, new TextViewUpdate(), startRestartGroup, 0, 2);
            // Closes the box node and then the column node, in reverse order of the two
            // startReusableNode calls.
            startRestartGroup.endNode();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
            modifier3 = modifier;
        }
        // endRestartGroup returns null when nothing needs a rerun; otherwise the lambda below lets
        // the runtime call this function again.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier scopeModifier = modifier3;
            final class RestartMethodStepTextView extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartMethodStepTextView() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Calls the function again with the original text, the resolved modifier and
                    // the same defaults; changed | 1 sets the force bit so the rerun does not
                    // skip.
                    MethodStepTextView(htmlText, scopeModifier, onTimerClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartMethodStepTextView());
        }
    }

    /**
     * Replaces each plain bold StyleSpan with a CustomTypefaceSpan built from the given typeface
     * over the same range, leaving other styles, bold-italic included, as they are. getSpans
     * returns an array, so removing spans inside the loop does not disturb the iteration. Example:
     * for <b>Stir</b> well, the bold span on 0..4 becomes a CustomTypefaceSpan on 0..4.
     */
    public static final void replaceBoldSpans(SpannableStringBuilder spannableStringBuilder, Typeface typeface) {
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "spannable");
        Intrinsics.checkNotNullParameter(typeface, "fontBold");
        Object[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), StyleSpan.class);
        Intrinsics.checkNotNullExpressionValue(spans, "getSpans(...)");
        int length = spans.length;
        for (int i = 0; i < length; i++) {
            StyleSpan styleSpan = (StyleSpan) spans[i];
            if (styleSpan.getStyle() == 1) {
                int spanStart = spannableStringBuilder.getSpanStart(styleSpan);
                int spanEnd = spannableStringBuilder.getSpanEnd(styleSpan);
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge does
                // not extend the span.
                spannableStringBuilder.setSpan(new CustomTypefaceSpan(null, typeface), spanStart, spanEnd, 33);
                spannableStringBuilder.removeSpan(styleSpan);
            }
        }
    }

    /**
     * Deletes every occurrence of the literal text TimerIcon; the pattern has no special
     * characters, so it matches only that exact, case-sensitive word. Matches are collected into a
     * list first because findAll reads the builder lazily. Example: in Boil TimerIcon 5 min
     * TimerIcon the matches start at 5 and 21. Deleting 21..30 and then 5..14 leaves Boil  5 min,
     * and text with no match stays unchanged.
     */
    public static final void removeTimerIcons(SpannableStringBuilder spannableStringBuilder, Context context) {
        Intrinsics.checkNotNullParameter(spannableStringBuilder, "spannable");
        Intrinsics.checkNotNullParameter(context, "context");
        List<MatchResult> matches = SequencesKt.toList(new Regex("TimerIcon").findAll(spannableStringBuilder, 0));
        // Delete from the end so the positions of earlier matches stay valid
        for (int index = matches.size() - 1; index >= 0; index--) {
            MatchResult matchResult = matches.get(index);
            spannableStringBuilder.delete(matchResult.getRange().getFirst(), matchResult.getRange().getFirst() + "TimerIcon".length());
        }
    }
}
