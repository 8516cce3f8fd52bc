/*
 * Draws a search icon as a two-argument lambda: it loads the ic_search drawable and passes it to
 * w0_2.a with the description "Search" and the colour from o1_2.b.i(). Its single stateless
 * instance is wrapped in PreferenceSearchBoxSingletons.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import l1.o1_2;

import o0.w0_2;

final class PreferenceSearchIconLambda extends Lambda implements Function2 {
   public static final PreferenceSearchIconLambda instance = new PreferenceSearchIconLambda();

   PreferenceSearchIconLambda() {
      super(2);
   }

   /**
    * Adapts the untyped Function2 call by casting both arguments and returning Unit.
    */
   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      invoke((androidx.compose.runtime.k_2)composerArg, ((Number)changedArg).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(androidx.compose.runtime.k_2 $composer, int $changed) {
      // The icon is built unless the change bits under mask 11 equal 2 and k() is true; in that
      // case only N() runs.
      if (($changed & 11) != 2 || !$composer.k()) {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(1691920411, $changed, -1, "com.example.handset.ui.composables.ComposableSingletons$PreferenceSearchBoxKt.lambda-1.<anonymous> (PreferenceSearchBox.kt:48)");
         }

         w0_2.a(i2.d_2.c(R.drawable.ic_search, $composer, 6), "Search", null, o1_2.b.i(), $composer, 3128, 4);
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      } else {
         $composer.N();
      }

   }
}
