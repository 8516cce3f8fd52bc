/*
 * Holds one shared content lambda, built once at class load from StartWatchingButtonContent under
 * key -1748437905, which matches that lambda's trace key.
 */
package app.composables;

import q20.Function3;

public final class OnboardingSwipeUpSingletons {

   public static final OnboardingSwipeUpSingletons INSTANCE = new OnboardingSwipeUpSingletons();
   public static Function3 content = z0.d_2.c(-1748437905, false, StartWatchingButtonContent.INSTANCE);

   public final Function3 getContent() {
      return content;
   }
}
