/*
 * Composable content lambda for a colored news block. It renders each of the block's elements in
 * order through BlockRendererKt.renderBlock, and all of them share one BlockListeners instance.
 * ContainerBuilders.toColoredBlock creates it inside the colored column, under its ThemeColors
 * override.
 */
package app.index.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ColoredBlockContent extends Lambda implements Function2 {
   final IndexView.UiBlock.ColoredNewsBlock block;
   final BlockListeners listeners;

   ColoredBlockContent(IndexView.UiBlock.ColoredNewsBlock $block, BlockListeners $listeners) {
      super(2);
      this.block = $block;
      this.listeners = $listeners;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((Composer) p1, ((Number) p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1029532508, $changed, -1, "com.example.handset.ui.screens.index.ToColoredBlock.<anonymous>.<anonymous>.<anonymous> (ContainerBuilders.kt:47)");
         }

         Iterable<IndexView.UiBlock> elements = (Iterable) this.block.getElements();
         BlockListeners blockListeners = this.listeners;
         // Every element gets width factor 1.0, whereas toCompartmentBlock forwards its own width
         // factor. An empty element list draws nothing.
         for (IndexView.UiBlock element : elements) {
            BlockRendererKt.renderBlock(element, 1.0F, blockListeners, $composer, 560, 0);
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

   }
}
