/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory. It is called only when the
 * search view model is first resolved, not when the activity is constructed.
 */
package com.sylavel.torvitec;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchResultViewModelFactoryProvider extends Lambda implements Function0 {
   final ComponentActivity activity;

   public SearchResultViewModelFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
