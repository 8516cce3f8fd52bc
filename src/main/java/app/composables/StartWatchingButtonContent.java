/*
 * Supplies the shared three-argument content lambda that draws the literal label Start watching in
 * the app's label typography with the o1_2.b.a() colour. Unlike the notification button, it uses
 * no string resource. One INSTANCE is created at class load, and OnboardingSwipeUpSingletons wraps
 * it.
 */
package app.composables;

import theme.AppTypography;

import kotlin.Unit;
import j0.s2_2;
import l1.o1_2;
import q20.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StartWatchingButtonContent extends Lambda implements Function3 {

   public static final StartWatchingButtonContent INSTANCE;

   StartWatchingButtonContent() {
      super(3);
   }

   public final void drawButton(w.m0_2 $this$Button, androidx.compose.runtime.k_2 composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
      // Skip when the inputs are unchanged and the composer allows skipping.
      if (($changed & 81) == 16 && composer.k()) {
         composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1748437905, $changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$OnboardingSwipeUpScreenKt.lambda-1.<anonymous> (OnboardingSwipeUpScreen.kt:143)");
         }

         // Mask 3 defaults both of t_2.B's leading arguments, so the null and false passed are not
         // used.
         androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.t_2.B(androidx.compose.ui.e_2.a_5, null, false, 3, null);
         // 16777214 is 2^24 - 2, so every r0_2.c argument after the first, the colour, is marked
         // defaulted and keeps the label style's value.
         n2.r0_2 textStyle = n2.r0_2.c(AppTypography.getLabelStyle(), o1_2.b.a(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
         // $changed 54 is 6 | 48, which puts 6 in the text and modifier slots. Mask 65020 leaves
         // bits 0, 1 and 9 clear, so the text, the modifier and the y2.j_2 value count as
         // supplied.
         s2_2.b("Start watching", modifier, 0L, 0L, null, null, null, 0L, null, y2.j_2.h(y2.j_2.b.a()), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 0, 65020);
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.drawButton((w.m0_2) p1, (androidx.compose.runtime.k_2) p2, ((Number) p3).intValue());
      return Unit.INSTANCE;
   }

   static {
      INSTANCE = new StartWatchingButtonContent();
   }
}
