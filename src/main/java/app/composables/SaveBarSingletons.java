/*
 * Keeps the save bar's button content as one lambda, created at class load from
 * SaveBarButtonLambda under its reported key.
 */
package app.composables;

import kotlin.jvm.functions.Function3;

public final class SaveBarSingletons {
   public static final SaveBarSingletons instance = new SaveBarSingletons();
   public static Function3 saveBarLambda;

   static {
      saveBarLambda = z0.d_2.c(884340458, false, SaveBarButtonLambda.instance);
   }

   public final Function3 getSaveBarLambda() {
      return saveBarLambda;
   }
}
