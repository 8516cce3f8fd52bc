/*
 * Supplies the content of a filled primary button as a three-argument Kotlin lambda: it reads the
 * choose_your_plan string resource and draws it with DefaultButtonText, in a colour obtained
 * through y0_2.a and its F() value. The class holds no state, so its one static instance is shared
 * by every call and is wrapped once in SubscriptionFeatureSingletons.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.y0_2;

final class ChoosePlanButtonLambda extends Lambda implements Function3 {
   public static final ChoosePlanButtonLambda instance = new ChoosePlanButtonLambda();

   ChoosePlanButtonLambda() {
      super(3);
   }

   /**
    * The receiver scope is only null-checked and is never used to place the text.
    */
   public final void invoke(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
      // When the change bits under mask 81 equal 16 and k() is true, only N() runs and no label is
      // built.
      if (($changed & 81) == 16 && $composer.k()) {
         $composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(239946511, $changed, -1, "com.example.handset.ui.composables.ComposableSingletons$SubscriptionFeatureScreenKt.lambda-1.<anonymous> (SubscriptionFeatureScreen.kt:139)");
         }

         String buttonLabel = i2.h_2.a(R.string.choose_your_plan, $composer, 6);
         DefaultButtonTextKt.DefaultButtonText(buttonLabel, null, y0_2.a.a($composer, y0_2.b).F(), $composer, 0, 2);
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
