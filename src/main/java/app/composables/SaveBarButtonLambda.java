/*
 * Supplies the label inside a filled primary button for the save bar as a three-argument lambda.
 * It looks up the save_and_exit string through the Context read from the composition and draws it
 * with DefaultButtonText, with horizontal spacing added. Its stateless instance is wrapped in
 * SaveBarSingletons under the same key it reports to n_2.P.
 */
package app.composables;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveBarButtonLambda extends Lambda implements Function3 {
   public static final SaveBarButtonLambda instance = new SaveBarButtonLambda();

   SaveBarButtonLambda() {
      super(3);
   }

   public final void invoke(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
      // Skips building the label only when the change bits under mask 81 equal 16 and k() is true.
      if (($changed & 81) == 16 && $composer.k()) {
         $composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(884340458, $changed, -1, "com.example.handset.ui.composables.ComposableSingletons$SaveBarKt.lambda-1.<anonymous> (SaveBar.kt:39)");
         }

         // The string comes straight from the Context rather than a resource helper, and
         // getString's result is checked as non-null on the next line.
         String saveLabel = ((Context)$composer.o(AndroidCompositionLocals_androidKt.getLocalContext())).getString(R.string.save_and_exit);
         Intrinsics.checkNotNullExpressionValue(saveLabel, "getString(...)");
         // Wraps the base modifier with q_2.k at 34 dp, the only spacing any of these button
         // labels adds.
         DefaultButtonTextKt.DefaultButtonText(saveLabel, androidx.compose.foundation.layout.q_2.k(androidx.compose.ui.e_2.a_5, a3.h_2.h(34), 0.0F, 2, null), 0L, $composer, 48, 4);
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
