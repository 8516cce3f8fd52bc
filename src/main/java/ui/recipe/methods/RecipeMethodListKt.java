/*
 * Builds the method section of a recipe screen: a heading from the method string resource, then
 * for each step a numbered label, the step's text and picture, and a divider. RecipeMethodList
 * walks recipeMethodsStep's steps with a 0-based index and calls StepStyling for each label. It
 * sanitizes the step text through TextCleaner and hands it, with that step's image, to
 * RecipeStepDetail, passing onTimerClick through unchanged. StepStyling only draws the Step N
 * label and can be skipped when both of its numbers are unchanged.
 */
package ui.recipe.methods;

import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.torvitec.R;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import model.RecipeMethodsStep;

import o0.x2_2;

import torvitec.component.DividerKt;

import theme.RecipeTheme;
import theme.ThemeLocals;
import theme.ThemeSpacing;

import util.TextCleaner;

public abstract class RecipeMethodListKt {

    /**
     * Has no skipping check, so its body runs whenever this group is composed. A null or empty
     * steps list yields only the heading.
     */
    public static final void RecipeMethodList(RecipeMethodsStep recipeMethodsStep, Function1<? super String, Unit> onTimerClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(recipeMethodsStep, "recipeMethodsStep");
        Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
        Composer startRestartGroup = composer.startRestartGroup(-2129485178);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2129485178, changed, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.RecipeMethodList (RecipeMethodList.kt:24)");
        }
        // The column's modifier is built from the screen padding of the theme spacing read through
        // localSpacing.
        Modifier padding = PaddingKt.k(Modifier.Companion, ((ThemeSpacing) startRestartGroup.consume(ThemeLocals.localSpacing())).getScreenPadding(), 0.0f, 2, null);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, padding);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Same node sequence as the other composables here: create or reuse the column node, then
        // write its policy, locals, key hash and modifier.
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
        if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            columnComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        Updater.c(columnComposer, materialize, companion.getSetModifier());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The heading text comes from the method string resource and uses the theme's body color
        // and font family.
        x2_2.b(StringResources_androidKt.stringResource(R.string.method, startRestartGroup, 0), null, ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getBodyColor(startRestartGroup, 0), TextUnitKt.getSp(24), null, FontWeight.Companion.a(), ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getFontFamily(), 0L, null, null, TextUnitKt.getSp(30), 0, false, 0, 0, null, null, startRestartGroup, 199680, 6, 129938);
        List steps = recipeMethodsStep.getSteps();
        startRestartGroup.X(877826925);
        if (steps != null) {
            int index = 0;
            // stepNumber is index + 1 and becomes the next index, so for steps [a, b] the labels
            // read Step 1 and Step 2.
            for (Object next : steps) {
                int stepNumber = index + 1;
                // index turns negative only after passing Int.MAX_VALUE, in which case
                // throwIndexOverflow throws and the throw null after it is not reached.
                if (index >= 0) {
                    String str = (String) next;
                    // The label is emitted before the null checks, so a null step still gets its
                    // Step N label but no text, image or divider.
                    StepStyling(stepNumber, index, startRestartGroup, 0);
                    // Each element is cast to String; a null element skips sanitizing and takes
                    // the same path as a null sanitize result.
                    String sanitized = str != null ? TextCleaner.sanitize(str) : null;
                    startRestartGroup.X(877832092);
                    if (sanitized != null) {
                        // When getImages returns null, every step gets a null image and
                        // RecipeStepDetail shows text only.
                        HashMap images = recipeMethodsStep.getImages();
                        // Images are keyed by the 1-based step number
                        Object image = images != null ? images.get(String.valueOf(stepNumber)) : null;
                        // Pipes in the sanitized text become comma separators, so salt|pepper
                        // becomes salt, pepper. The flag expression shifts this function's
                        // onTimerClick bits (mask 112) left by 9 into the slot RecipeStepDetail
                        // reads for its fifth parameter (mask 57344). Because defaults is 0, the
                        // image counts as passed, so RecipeStepDetail does not skip for these
                        // calls.
                        RecipeStepDetailKt.RecipeStepDetail(StringsKt.replace(sanitized, "|", ", ", false), image, recipeMethodsStep.getDescription(), PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, Dp.h(0), 7, null), onTimerClick, startRestartGroup, (changed << 9) & 57344 | 3136, 0);
                        // A divider follows every step that has text, the last one included.
                        DividerKt.Divider(PaddingKt.m(Modifier.Companion, 0.0f, Dp.h(16), 0.0f, Dp.h(16), 5, null), startRestartGroup, 6, 0);
                    }
                    startRestartGroup.R();
                    index = stepNumber;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        startRestartGroup.R();
        startRestartGroup.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartRecipeMethodList extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartRecipeMethodList() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Runs the list again with the same step data and callback, with the force bit
                    // added to changed.
                    RecipeMethodList(recipeMethodsStep, onTimerClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartRecipeMethodList());
        }
    }

    /**
     * Draws the Step N label for one step; in the body, index only chooses the top padding.
     */
    public static final void StepStyling(int stepNumber, int index, Composer composer, int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(536287632);
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(stepNumber) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // index's flags live in mask 112: 32 when it changed, 16 when it matched.
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(index) ? 32 : 16;
        }
        // Mask 91 covers both parameter slots and their force bits. 18 is 2 plus 16, meaning both
        // numbers matched their last values, and only then may the body be skipped.
        if (((dirty & 91) != 18) || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(536287632, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.StepStyling (RecipeMethodList.kt:61)");
            }
            // The label text is built in code, so the first element reads Step 1 whatever the
            // locale.
            String str = "Step " + stepNumber;
            long bodyColor = ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getBodyColor(startRestartGroup, 0);
            long sp = TextUnitKt.getSp(18);
            FontFamily fontFamily = ((RecipeTheme) startRestartGroup.consume(ThemeLocals.localRecipeTheme())).getFontFamily();
            Modifier.Companion companion = Modifier.Companion;
            // Only the first step gets extra top padding
            Modifier textModifier = SizeKt.wrapContentWidth$default(PaddingKt.m(companion, 0.0f, Dp.h(index == 0 ? 8 : 0), Dp.h(16), Dp.h(16), 1, null), null, false, 3, null);
            x2_2.b(str, textModifier, bodyColor, sp, null, FontWeight.Companion.a(), fontFamily, 0L, null, null, TextUnitKt.getSp(23), 0, false, 0, 0, null, null, startRestartGroup, 199680, 6, 129936);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartStepStyling extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartStepStyling() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Draws the label again with the same numbers and the force bit set.
                    StepStyling(stepNumber, index, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartStepStyling());
        }
    }
}
