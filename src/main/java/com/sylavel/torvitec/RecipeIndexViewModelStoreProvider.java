/*
 * Gives ViewModelLazy the activity's ViewModelStore, where the index view model is looked up or
 * kept. It is read only when the lazy is first resolved.
 */
package com.sylavel.torvitec;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RecipeIndexViewModelStoreProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public RecipeIndexViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      return this.activity.getViewModelStore();
   }
}
