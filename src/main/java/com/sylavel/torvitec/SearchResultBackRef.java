/*
 * Wraps the search activity's private onBack as a zero-argument function. Each invoke forwards the
 * stored receiver to RecipeSearchResultActivity.callOnBack and returns Unit.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchResultBackRef extends FunctionReferenceImpl implements Function0 {
   SearchResultBackRef(Object receiver) {
      super(0, receiver, RecipeSearchResultActivity.class, "onBack", "onBack()V", 0);
   }

   @Override
   public Object invoke() {
      this.onBack();
      return Unit.INSTANCE;
   }

   public final void onBack() {
      RecipeSearchResultActivity.callOnBack((RecipeSearchResultActivity)this.receiver);
   }
}
