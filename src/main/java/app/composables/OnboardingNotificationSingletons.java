/*
 * Holds one content lambda, built once at class initialisation from
 * EnableNotificationsButtonContent under key 981130266, the same key its drawButton traces with.
 */
package app.composables;

import q20.Function3;

public final class OnboardingNotificationSingletons {

   public static final OnboardingNotificationSingletons INSTANCE = new OnboardingNotificationSingletons();
   public static Function3 content = z0.d_2.c(981130266, false, EnableNotificationsButtonContent.INSTANCE);

   public final Function3 getContent() {
      return content;
   }
}
