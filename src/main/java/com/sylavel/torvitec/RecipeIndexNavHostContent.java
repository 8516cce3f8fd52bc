/*
 * Innermost composable body of the index screen. When it is not skipped, it builds back and
 * item-click references bound to the activity and hands them to IndexScreenContainer.
 * RecipeIndexScaffoldContent creates it and remembers it under key -608118732, the same key this
 * body traces with.
 */
package com.sylavel.torvitec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import ui.index.IndexScreenContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class RecipeIndexNavHostContent extends Lambda implements Function2 {
   final RecipeIndexActivity activity;

   RecipeIndexNavHostContent(RecipeIndexActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // Skips only when the change bits permit it and the composer is skipping, and keeps the
      // earlier output in that case.
      if (($changed & 11) != 2 || !$composer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-608118732, $changed, -1, "com.sylavel.torvitec.RecipeIndexActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RecipeIndexActivity.kt:66)");
         }

         // New reference objects are created on each run. They hold the activity itself, not a
         // snapshot of its state.
         RecipeIndexItemClickRef itemClickRef = new RecipeIndexItemClickRef((Object)this.activity);
         IndexScreenContainer.IndexScreenContainer(null, true, new RecipeIndexBackRef((Object)this.activity), itemClickRef);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
