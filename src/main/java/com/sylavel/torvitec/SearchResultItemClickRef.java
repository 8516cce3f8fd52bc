/*
 * Wraps the search activity's private onRecipeItemClicked as a one-argument function. Each invoke
 * casts the argument to String and forwards it, with the stored receiver, to
 * callOnRecipeItemClicked.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchResultItemClickRef extends FunctionReferenceImpl implements Function1 {
   SearchResultItemClickRef(Object receiver) {
      super(1, receiver, RecipeSearchResultActivity.class, "onRecipeItemClicked", "onRecipeItemClicked(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object recipeId) {
      // A non-String argument makes the cast throw, while null passes through as a null recipe id.
      this.onRecipeItemClicked((String)recipeId);
      return Unit.INSTANCE;
   }

   public final void onRecipeItemClicked(String recipeId) {
      RecipeSearchResultActivity.callOnRecipeItemClicked((RecipeSearchResultActivity)this.receiver, recipeId);
   }
}
