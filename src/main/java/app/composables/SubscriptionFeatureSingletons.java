/*
 * Builds the two subscription button contents once, at class load, and exposes them through
 * getters. Each is wrapped by z0.d_2.c under the same key its lambda reports to n_2.P.
 */
package app.composables;

import kotlin.jvm.functions.Function3;

public final class SubscriptionFeatureSingletons {
   public static final SubscriptionFeatureSingletons instance = new SubscriptionFeatureSingletons();
   public static Function3 choosePlanLambda;
   public static Function3 subscriberLambda;

   static {
      // The keys must stay paired with their lambdas: 239946511 goes with the choose-plan label
      // and -289114481 with the subscriber label.
      choosePlanLambda = z0.d_2.c(239946511, false, ChoosePlanButtonLambda.instance);
      subscriberLambda = z0.d_2.c(-289114481, false, SubscriberButtonLambda.instance);
   }

   public final Function3 getChoosePlanLambda() {
      return choosePlanLambda;
   }

   public final Function3 getSubscriberLambda() {
      return subscriberLambda;
   }
}
