/*
 * Innermost composable body of the search result screen. When it is not skipped, it builds four
 * references bound to the activity (back, close button, item click, link) and passes them to
 * SearchResultScreen. SearchResultScaffoldContent creates it and remembers it under key
 * -818473272, which this body also traces with.
 */
package com.sylavel.torvitec;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import torvitec.search.SearchResultScreenKt;

final class SearchResultNavHostContent extends Lambda implements Function2 {
   final RecipeSearchResultActivity activity;

   SearchResultNavHostContent(RecipeSearchResultActivity activity) {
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
            ComposerKt.traceEventStart(-818473272, $changed, -1, "com.sylavel.torvitec.RecipeSearchResultActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (RecipeSearchResultActivity.kt:65)");
         }

         SearchResultBackRef backRef = new SearchResultBackRef((Object)this.activity);
         SearchResultItemClickRef itemClickRef = new SearchResultItemClickRef((Object)this.activity);
         SearchResultDeliciousLinkRef deliciousLinkRef = new SearchResultDeliciousLinkRef((Object)this.activity);
         // The argument order is back, close, item click, link. Swapping the three zero-argument
         // references would still compile but would send clicks to the wrong handler.
         SearchResultScreenKt.SearchResultScreen(backRef, new SearchResultCloseButtonRef((Object)this.activity), itemClickRef, deliciousLinkRef);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         $composer.skipToGroupEnd();
      }
   }
}
