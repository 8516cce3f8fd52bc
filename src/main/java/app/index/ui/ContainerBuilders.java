/*
 * Builds two container blocks that lay nested index blocks out in a vertical column.
 * toColoredBlock wraps its column in ContainerBuildersKt.defaultStoryWidthWrapper and clips it,
 * paints the block's background color and adds padding. It then provides a ThemeColors override
 * while ColoredBlockContent renders each element. toCompartmentBlock emits its column directly and
 * renders each element with its own width factor. Both register a restart lambda after
 * endRestartGroup that calls the same method with the resolved arguments and the original $default
 * bits.
 */
package app.index.ui;

import a3.h_2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.q_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.home.builders.ContainerBuildersKt;
import theme.ThemeColors;
import theme.ThemeColorsKt;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.o1_2;

public abstract class ContainerBuilders {
   /**
    * The receiver and the listeners are checked non-null before the restart group opens. Bit 1 of
    * $default gives widthFactor 0.95 and bit 2 a default contentPadding, so $default = 2 keeps the
    * passed width and replaces only the padding.
    */
   public static final void toColoredBlock(final IndexView.UiBlock.ColoredNewsBlock $this$toColoredBlock, float widthFactor, PaddingValues contentPadding, final BlockListeners listeners, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toColoredBlock, "<this>");
      Intrinsics.checkNotNullParameter(listeners, "listeners");
      $composer = $composer.startRestartGroup(-1699827754);
      if (($default & 1) != 0) {
         widthFactor = 0.95F;
      }

      if (($default & 2) != 0) {
         contentPadding = q_2.a(h_2.h(32));
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1699827754, $changed, -1, "com.example.handset.ui.screens.index.ToColoredBlock (ContainerBuilders.kt:32)");
      }

      // The resolved padding is captured for both the column modifier and the restart lambda.
      final PaddingValues padding = contentPadding;
      final class ColoredBlockColumn extends Lambda implements Function2 {
         ColoredBlockColumn() {
            super(2);
         }

         @Override
         public Object invoke(Object composer, Object changed) {
            this.invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(Composer composer, int changed) {
            // The inner content is skipped only when the masked change bits equal 2 and the
            // composer allows skipping.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1746730714, changed, -1, "com.example.handset.ui.screens.index.ToColoredBlock.<anonymous> (ContainerBuilders.kt:34)");
               }

               // Modifier order matters here: the clip comes first so the background is drawn
               // inside the clipped shape, and the padding comes last so the background also
               // covers the padded area around the children.
               Modifier modifier = q_2.h(androidx.compose.foundation.b_2.d(ClipKt.clip(Modifier.Companion, c0.g_2.c(h_2.h(8))), $this$toColoredBlock.getBackgroundColor_0d7_KjU(), null, 2, null), padding);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
               CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
               Modifier materialized = androidx.compose.ui.c_2.e(composer, modifier);
               ComposeUiNode.Companion node = ComposeUiNode.Companion;
               Function0 factory = node.getConstructor();
               // Only an Applier may receive the column's node, so any other applier fails through
               // invalidApplier first.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               // Emits the column's layout node.
               composer.startReusableNode();
               // Inserting creates a fresh node, while recomposition reuses the one already in the
               // tree.
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               Composer updater = e4_2.a(composer);
               e4_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
               e4_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
               Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
               // The key hash is applied only when inserting or after it changes, which skips the
               // redundant write on a steady recomposition.
               if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
                  updater.updateRememberedValue(currentCompositeKeyHash);
                  updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
               }

               e4_2.c(updater, materialized, node.getSetModifier());
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // Children read this ThemeColors through LocalThemeColors instead of the
               // surrounding one. It is built with surfaceColor for three of its color arguments.
               ThemeColors style = new ThemeColors(false, o1_2.b.i(), ThemeColors.surfaceColor(), ThemeColors.surfaceColor(), ThemeColors.surfaceColor(), 0L, 0L, 97, null);
               // The provider's content is a remembered ColoredBlockContent holding this block and
               // the listeners, so every nested element renders under the override.
               CompositionLocalKt.CompositionLocalProvider(ThemeColorsKt.getLocalThemeColors().d(style), ComposableLambdaKt.rememberComposableLambda(1029532508, true, new ColoredBlockContent($this$toColoredBlock, listeners), composer, 54), composer, ProvidedValue.$stable | 48);
               // Closes the column only after the provider's content, so the nested blocks become
               // its children.
               composer.endNode();
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }

         }
      }

      // The wrapper gets a null modifier here, so clipping, background and padding come only from
      // the column modifier inside the lambda.
      ContainerBuildersKt.defaultStoryWidthWrapper(widthFactor, null, ComposableLambdaKt.rememberComposableLambda(-1746730714, true, new ColoredBlockColumn(), $composer, 54), (androidx.compose.runtime.k_2) $composer, $changed >> 3 & 14 | 384, 2);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final float width = widthFactor;
         // Re-runs this composable with the same arguments when its scope is recomposed.
         final class ColoredBlockRestart extends Lambda implements Function2 {
            ColoredBlockRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               // The padding is passed already resolved while $default still carries bit 2, so a
               // re-run with that bit set recomputes the same default padding instead of using the
               // captured value.
               toColoredBlock($this$toColoredBlock, width, padding, listeners, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new ColoredBlockRestart());
      }

   }

   /**
    * Emits a column directly in the current layout, with no width wrapper. Only widthFactor has a
    * default (0.95, bit 1 of $default), and listeners must be non-null.
    */
   public static final void toCompartmentBlock(final IndexView.UiBlock.CompartmentBlock $this$toCompartmentBlock, float widthFactor, final BlockListeners listeners, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter($this$toCompartmentBlock, "<this>");
      Intrinsics.checkNotNullParameter(listeners, "listeners");
      $composer = $composer.startRestartGroup(1802490716);
      if (($default & 1) != 0) {
         widthFactor = 0.95F;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1802490716, $changed, -1, "com.example.handset.ui.screens.index.ToCompartmentBlock (ContainerBuilders.kt:21)");
      }

      // Nothing in this method checks whether it may skip, so every run re-emits the column and
      // renders all elements again.
      Modifier modifier = androidx.compose.foundation.layout.t_2.h(Modifier.Companion, 0.0F, 1, null);
      MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
      int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
      Modifier materialized = androidx.compose.ui.c_2.e($composer, modifier);
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0 factory = node.getConstructor();
      if (!($composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // Emits the column's layout node.
      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(factory);
      } else {
         $composer.useNode();
      }

      Composer updater = e4_2.a($composer);
      e4_2.c(updater, measurePolicy, node.getSetMeasurePolicy());
      e4_2.c(updater, localMap, node.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
      if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
         updater.updateRememberedValue(currentCompositeKeyHash);
         updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
      }

      e4_2.c(updater, materialized, node.getSetModifier());
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      $composer.X(1898338627);
      // Each element is rendered with this block's widthFactor and listeners, and part of $changed
      // (mask 112) is forwarded with 512. An empty element list leaves the column without
      // children.
      for (IndexView.UiBlock element : $this$toCompartmentBlock.getElements()) {
         BlockRendererKt.renderBlock(element, widthFactor, listeners, $composer, $changed & 112 | 512, 0);
      }

      $composer.R();
      // endNode follows the loop so that every rendered block is attached as a child of this
      // column.
      $composer.endNode();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final float width = widthFactor;
         // Restart lambda: calls toCompartmentBlock again with the resolved width, the listeners
         // and the unchanged $default.
         final class CompartmentBlockRestart extends Lambda implements Function2 {
            CompartmentBlockRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer composer, int changed) {
               toCompartmentBlock($this$toCompartmentBlock, width, listeners, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new CompartmentBlockRestart());
      }

   }
}
