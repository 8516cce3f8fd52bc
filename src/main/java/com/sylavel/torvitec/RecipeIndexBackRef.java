/*
 * Wraps the activity's private onBack as a zero-argument function the index screen can call. Each
 * invoke forwards the stored receiver to RecipeIndexActivity.callOnBack and returns Unit.
 */
package com.sylavel.torvitec;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RecipeIndexBackRef extends FunctionReferenceImpl implements Function0 {
   RecipeIndexBackRef(Object receiver) {
      super(0, receiver, RecipeIndexActivity.class, "onBack", "onBack()V", 0);
   }

   @Override
   public Object invoke() {
      this.onBack();
      return Unit.INSTANCE;
   }

   public final void onBack() {
      RecipeIndexActivity.callOnBack((RecipeIndexActivity)this.receiver);
   }
}
