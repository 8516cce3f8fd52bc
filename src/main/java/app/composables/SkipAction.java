/*
 * Wraps a nullable callback as a Function0 for the Skip text in the top bar. Invoking it runs the
 * callback only if one was given and always returns Unit.
 */
package app.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkipAction extends Lambda implements Function0 {
   final Function0 onBackClick;

   SkipAction(Function0 onBackClick) {
      super(0);
      this.onBackClick = onBackClick;
   }

   @Override
   public Object invoke() {
      run();
      return Unit.INSTANCE;
   }

   public final void run() {
      Function0 action = this.onBackClick;
      if (action != null) {
         action.invoke();
      }

   }
}
