/*
 * Middle layer of the search result composition. It runs inside the provider set up by
 * RecipeSearchResultActivity and wraps SearchResultNavHostContent in RecipeScaffold. The skip test
 * comes first here, the reverse branch order of the other layers, with the same outcome.
 */
package com.sylavel.torvitec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.RecipeScaffoldKt;

final class SearchResultScaffoldContent extends Lambda implements Function2 {
   final RecipeSearchResultActivity activity;

   SearchResultScaffoldContent(RecipeSearchResultActivity activity) {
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
            ComposerKt.traceEventStart(1838816315, $changed, -1, "com.sylavel.torvitec.RecipeSearchResultActivity.onCreate.<anonymous>.<anonymous> (RecipeSearchResultActivity.kt:64)");
         }

         // The nested body is remembered under key -818473272, the key SearchResultNavHostContent
         // traces with, so recomposition reuses the remembered lambda.
         RecipeScaffoldKt.RecipeScaffold(false, false, ComposableLambdaKt.rememberComposableLambda(-818473272, true, (Function2)(new SearchResultNavHostContent(this.activity)), $composer, 54), $composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
