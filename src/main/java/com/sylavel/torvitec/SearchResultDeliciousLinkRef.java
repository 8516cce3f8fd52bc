/*
 * Wraps the private onClickDeliciousLink as a zero-argument function for the result screen. Each
 * invoke calls the local onDeliciousLink, which forwards the stored receiver to
 * callOnClickDeliciousLink.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class SearchResultDeliciousLinkRef extends FunctionReferenceImpl implements Function0 {
   SearchResultDeliciousLinkRef(Object receiver) {
      // The name and signature describe the target method in the activity, not the differently
      // named wrapper below.
      super(0, receiver, RecipeSearchResultActivity.class, "onClickDeliciousLink", "onClickDeliciousLink()V", 0);
   }

   @Override
   public Object invoke() {
      this.onDeliciousLink();
      return Unit.INSTANCE;
   }

   public final void onDeliciousLink() {
      RecipeSearchResultActivity.callOnClickDeliciousLink((RecipeSearchResultActivity)this.receiver);
   }
}
