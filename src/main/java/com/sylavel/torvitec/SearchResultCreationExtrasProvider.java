/*
 * Supplies CreationExtras for the search view model when it is first resolved. It uses the
 * optional producer's result if that is non-null, and the activity's default extras otherwise.
 */
package com.sylavel.torvitec;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchResultCreationExtrasProvider extends Lambda implements Function0 {
   final Function0 extrasProducer;
   final ComponentActivity activity;

   public SearchResultCreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
      super(0);
      this.extrasProducer = extrasProducer;
      this.activity = activity;
   }

   @Override
   public final CreationExtras invoke() {
      Function0 producer = this.extrasProducer;
      // The activity passes a null producer, so this always falls through to the defaults in that
      // case.
      CreationExtras extras = producer != null ? (CreationExtras)producer.invoke() : null;
      if (extras == null) {
         extras = this.activity.getDefaultViewModelCreationExtras();
      }

      return extras;
   }
}
