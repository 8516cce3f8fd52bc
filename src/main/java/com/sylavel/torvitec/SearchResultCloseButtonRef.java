/*
 * Wraps the private close-button handler as a zero-argument function. Each invoke forwards the
 * stored receiver to callOnSearchBarCloseButtonClick, which sets the close flag as the result and
 * finishes the activity.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchResultCloseButtonRef extends FunctionReferenceImpl implements Function0 {
   SearchResultCloseButtonRef(Object receiver) {
      super(0, receiver, RecipeSearchResultActivity.class, "onSearchBarCloseButtonClick", "onSearchBarCloseButtonClick()V", 0);
   }

   @Override
   public Object invoke() {
      this.onSearchBarCloseButtonClick();
      return Unit.INSTANCE;
   }

   public final void onSearchBarCloseButtonClick() {
      RecipeSearchResultActivity.callOnSearchBarCloseButtonClick((RecipeSearchResultActivity)this.receiver);
   }
}
