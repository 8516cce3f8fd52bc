/*
 * Wraps the activity's private onRecipeItemClicked as a one-argument function. Each invoke casts
 * the argument to String and forwards it, with the stored receiver, to
 * RecipeIndexActivity.callOnRecipeItemClicked.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RecipeIndexItemClickRef extends FunctionReferenceImpl implements Function1 {
   RecipeIndexItemClickRef(Object receiver) {
      super(1, receiver, RecipeIndexActivity.class, "onRecipeItemClicked", "onRecipeItemClicked(Ljava/lang/String;)V", 0);
   }

   @Override
   public Object invoke(Object recipeId) {
      // A non-String argument makes the cast throw ClassCastException, while null passes through
      // to the handler.
      this.onRecipeItemClicked((String)recipeId);
      return Unit.INSTANCE;
   }

   public final void onRecipeItemClicked(String recipeId) {
      RecipeIndexActivity.callOnRecipeItemClicked((RecipeIndexActivity)this.receiver, recipeId);
   }
}
