/*
 * Lays out one step as a column: the step text drawn by MethodStepTextView, followed by a
 * RecipeImage when the image argument is a RecipeStep. Bits in defaults replace image and
 * description with null and modifier with Modifier.Companion before use. The change flags gathered
 * in dirty are moved into the slots each child composable expects. The same modifier is applied
 * both to the column and to the text child.
 */
package ui.recipe.methods;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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

import content.RecipeStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RecipeStepDetailKt {

    /**
     * In defaults, bits 1, 2, 4, 8 and 16 mark method, image, description, modifier and
     * onTimerClick as defaulted. Each parameter owns a three-bit slot in changed and dirty, at
     * masks 14, 112, 896, 7168 and 57344.
     */
    public static final void RecipeStepDetail(String method, Object image, String description, Modifier modifier, Function1<? super String, Unit> onTimerClick, Composer composer, int changed, int defaults) {
        int dirty;
        Object image2;
        String description2;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(onTimerClick, "onTimerClick");
        Composer startRestartGroup = composer.startRestartGroup(-1744866819);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (startRestartGroup.changed(method) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // image is never compared; when it is defaulted, its slot is marked as matching with 16.
        int imageDefault = defaults & 2;
        if (imageDefault != 0) {
            dirty |= 16;
        }
        int descriptionDefault = defaults & 4;
        if (descriptionDefault != 0) {
            dirty |= 384;
            description2 = description;
        } else if ((changed & 896) == 0) {
            description2 = description;
            dirty |= startRestartGroup.changed(description2) ? 256 : 128;
        } else {
            description2 = description;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier2 = modifier;
        } else if ((changed & 7168) == 0) {
            modifier2 = modifier;
            dirty |= startRestartGroup.changed((Object) modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startRestartGroup.changedInstance(onTimerClick) ? 16384 : 8192;
        }
        // Skipping needs image to be defaulted and every slot under mask 46811 to read 9362, the
        // sum of the matching codes 2, 16, 128, 1024 and 8192. When an image is passed, the body
        // runs each time.
        if ((imageDefault != 2) || ((46811 & dirty) != 9362) || !startRestartGroup.getSkipping()) {
            if (imageDefault != 0) {
                image2 = null;
            } else {
                image2 = image;
            }
            if (descriptionDefault != 0) {
                description2 = null;
            }
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1744866819, dirty, -1, "com.sylavel.torvitec.ui.recipe.recipeMethods.RecipeStepDetail (RecipeStepDetail.kt:14)");
            }
            // Shifting by 9 moves the modifier slot (mask 7168) down to mask 14 before it is
            // reduced for columnMeasurePolicy.
            int modifierFlags = (dirty >> 9) & 14;
            int policyFlags = modifierFlags >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, (policyFlags & 112) | (policyFlags & 14));
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(startRestartGroup, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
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
            if (columnComposer.getInserting() || !Intrinsics.areEqual(columnComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                columnComposer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                columnComposer.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            Updater.c(columnComposer, materialize, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // dirty >> 6 moves the modifier slot to mask 112 and the onTimerClick slot to mask
            // 896, which are MethodStepTextView's slots for those parameters, while method's slot
            // at mask 14 maps straight to htmlText.
            int shifted = dirty >> 6;
            MethodStepTextViewKt.MethodStepTextView(method, modifier2, onTimerClick, startRestartGroup, (dirty & 14) | (shifted & 112) | (shifted & 896), 0);
            startRestartGroup.X(1889462395);
            // Only RecipeStep images are drawn; any other object, or null, leaves just the text.
            if (image2 != null && image2 instanceof RecipeStep) {
                // description's flags stay at mask 896 because description is the third argument
                // here as well.
                RecipeImageKt.RecipeImage(null, image2, description2, startRestartGroup, (dirty & 896) | 64, 1);
            }
            startRestartGroup.R();
            startRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous nodes stay in place and the passed image, description and
            // modifier are kept for the restart lambda.
            startRestartGroup.skipToGroupEnd();
            image2 = image;
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Object scopeImage = image2;
            final String scopeDescription = description2;
            final Modifier scopeModifier = modifier2;
            final class RestartRecipeStepDetail extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartRecipeStepDetail() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Passing the original defaults again means defaulted arguments are resolved
                    // afresh on the rerun, even though the resolved values are captured.
                    RecipeStepDetail(method, scopeImage, scopeDescription, scopeModifier, onTimerClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RestartRecipeStepDetail());
        }
    }
}
