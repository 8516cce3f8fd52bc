/*
 * Keeps one SpacerItemLambda in the static field lambda1, wrapped once by ComposableLambdaKt.c
 * when the class loads, and hands that same object to every getLambda1 caller.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

public final class MenuContentSingletons {
   public static final MenuContentSingletons INSTANCE = new MenuContentSingletons();
   public static Function3 lambda1 = ComposableLambdaKt.c(906717936, false, SpacerItemLambda.INSTANCE);

   public final Function3 getLambda1() {
      return lambda1;
   }
}
