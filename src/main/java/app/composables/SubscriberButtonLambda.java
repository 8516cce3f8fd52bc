/*
 * Supplies the content of an outlined primary button as a three-argument Kotlin lambda: it reads
 * the already_a_subscriber string resource and draws it with DefaultButtonText, in the colour
 * obtained through y0_2.a and its v() value. The class holds no state, so its static instance is
 * shared and is wrapped once in SubscriptionFeatureSingletons.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.y0_2;

final class SubscriberButtonLambda extends Lambda implements Function3 {
   public static final SubscriberButtonLambda instance = new SubscriberButtonLambda();

   SubscriberButtonLambda() {
      super(3);
   }

   /**
    * The receiver scope is only null-checked and is never used to place the text.
    */
   public final void invoke(w.m0_2 $this$PrimaryOutlinedButton, androidx.compose.runtime.k_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
      // When the change bits under mask 81 equal 16 and k() is true, only N() runs and the label
      // is not looked up.
      if (($changed & 81) == 16 && $composer.k()) {
         $composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-289114481, $changed, -1, "com.example.handset.ui.composables.ComposableSingletons$SubscriptionFeatureScreenKt.lambda-2.<anonymous> (SubscriptionFeatureScreen.kt:146)");
         }

         String buttonLabel = i2.h_2.a(R.string.already_a_subscriber, $composer, 6);
         DefaultButtonTextKt.DefaultButtonText(buttonLabel, null, y0_2.a.a($composer, y0_2.b).v(), $composer, 0, 2);
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      invoke((w.m0_2)scopeArg, (androidx.compose.runtime.k_2)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }
}
