/*
 * Forwards a click to onBackPressed on the dispatcher given at construction. topBar builds one on
 * every run with the dispatcher from LocalOnBackPressedDispatcherOwner, and when that is null a
 * click does nothing.
 */
package app.composables;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TopBarBackAction extends Lambda implements Function0 {
   final OnBackPressedDispatcher backDispatcher;

   TopBarBackAction(OnBackPressedDispatcher backDispatcher) {
      super(0);
      this.backDispatcher = backDispatcher;
   }

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }

   public final void run() {
      OnBackPressedDispatcher dispatcher = this.backDispatcher;
      if (dispatcher != null) {
         dispatcher.onBackPressed();
      }

   }
}
