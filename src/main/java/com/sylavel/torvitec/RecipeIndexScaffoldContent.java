/*
 * Middle layer of the index screen's composition. It runs inside the theme provider set up by
 * RecipeIndexActivity and wraps RecipeIndexNavHostContent in RecipeScaffold. The skip test comes
 * first here, the reverse branch order of the other layers, with the same outcome.
 */
package com.sylavel.torvitec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.RecipeScaffoldKt;

final class RecipeIndexScaffoldContent extends Lambda implements Function2 {
   final RecipeIndexActivity activity;

   RecipeIndexScaffoldContent(RecipeIndexActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      if (($changed & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1952846567, $changed, -1, "com.sylavel.torvitec.RecipeIndexActivity.onCreate.<anonymous>.<anonymous> (RecipeIndexActivity.kt:65)");
         }

         // The nested body is remembered under key -608118732, the key RecipeIndexNavHostContent
         // traces with, so recomposition reuses the remembered lambda.
         RecipeScaffoldKt.RecipeScaffold(false, false, ComposableLambdaKt.rememberComposableLambda(-608118732, true, (Function2)(new RecipeIndexNavHostContent(this.activity)), $composer, 54), $composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
