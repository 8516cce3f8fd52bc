/*
 * Wraps one VideoItem as a clickable grid cell: a full-width row whose click hands the item to an
 * optional handler, holding one vertical video card. A null headline or image URL becomes an empty
 * string before it reaches SubIndexVerticalVideoItemKt, while the duration and live flag pass
 * through unchanged. Change tracking uses the same three-bit slots per parameter as the card. A
 * restart lambda re-runs the function with the same item, window size class and handler.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import com.sylavel.handset.ui.states.VideoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SubIndexVideoGridItemKt {
   /**
    * onClick is optional: bit 4 of $default makes it null, and then clicks do nothing.
    */
   public static final void subIndexVideoGridItem(VideoItem item, r0.c_2 windowSizeClass, Function1 onClick, androidx.compose.runtime.k_2 composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      androidx.compose.runtime.k_2 startedComposer = composer.j(634106109);
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty |= startedComposer.W(item) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= startedComposer.W(windowSizeClass) ? 32 : 16;
      }

      int onClickDefault = $default & 4;
      Function1 actualOnClick;
      if (onClickDefault != 0) {
         $dirty |= 384;
         actualOnClick = onClick;
      } else if (($changed & 896) == 0) {
         actualOnClick = onClick;
         $dirty |= startedComposer.G(onClick) ? 256 : 128;
      } else {
         actualOnClick = onClick;
      }

      // 731 is 1+10+80+640 and 146 is 2+16+128, so the body is skipped only when all three slots
      // read 1 under the mask, bit 0 is clear and k() is true.
      if (($dirty & 731) != 146 || !startedComposer.k()) {
         if (onClickDefault != 0) {
            // The default is resolved to null only inside the body, after the skip check.
            actualOnClick = null;
         }

         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(634106109, $dirty, -1, "com.example.handset.ui.composables.SubIndexVideoGridItem (SubIndexVideoGridItem.kt:17)");
         }

         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         Function1 clickHandler = actualOnClick;
         // Forwards a click on the item to the optional handler
         final class ClickLambda extends Lambda implements Function0 {
            @Override
            public Object invoke() {
               invoke_2();
               return Unit.INSTANCE;
            }

            /**
             * Reads the handler captured for this composition and passes it the captured item,
             * doing nothing when there is no handler.
             */
            public final void invoke_2() {
               Function1 handler = clickHandler;
               if (handler != null) {
                  handler.invoke(item);
               }
            }

            ClickLambda() {
               super(0);
            }
         }
         // The click handling is attached to a modifier that first fills the width through t_2.h.
         androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), false, null, null, new ClickLambda(), 7, null);
         b2.f0_2 rowMeasurePolicy = w.k0_2.b(w.c_2.a.e(), e1.e_2.a.l(), startedComposer, 6);
         int keyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.x_2 localMap = startedComposer.s();
         androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(startedComposer, clickableModifier);
         d2.g_2.a_2 node = d2.g_2.k3;
         Function0 constructor = node.a();
         if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.J();
         if (startedComposer.h()) {
            startedComposer.z(constructor);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.k_2 updater = e4_2.a(startedComposer);
         e4_2.c(updater, rowMeasurePolicy, node.e());
         e4_2.c(updater, localMap, node.g());
         Function2 keyHashSetter = node.b();
         if (updater.h() || !Intrinsics.areEqual(updater.E(), keyHash)) {
            updater.u(keyHash);
            updater.x(keyHash, keyHashSetter);
         }

         e4_2.c(updater, materialized, node.f());
         w.n0_2 rowScope = w.n0_2.a;
         androidx.compose.ui.e_2 itemModifier = androidx.compose.foundation.layout.t_2.z(modifierCompanion, null, false, 3, null);
         // The card requires a non-null label and image URL, so missing values become "" here. An
         // empty URL still reaches the image loader, which then shows the placeholder drawables.
         String headline = item.getHeadline();
         if (headline == null) {
            headline = "";
         }

         String imageUrl = item.getImageUrl();
         if (imageUrl == null) {
            imageUrl = "";
         }

         // windowSizeClass is the second parameter in both functions, so its slot ($dirty & 112)
         // passes through unchanged. 6 puts 3 in the card's modifier slot, and the label, URL,
         // duration and live slots stay 0, so the card checks those itself with W() and a().
         SubIndexVerticalVideoItemKt.subIndexVerticalVideoItem(itemModifier, windowSizeClass, headline, imageUrl, item.getDuration(), item.isLive(), startedComposer, $dirty & 112 | 6, 0);
         // Closes the row opened above.
         startedComposer.w();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      } else {
         startedComposer.N();
      }

      u2_2 scope = startedComposer.m();
      if (scope != null) {
         // Captures the handler after default resolution; since $default is passed back unchanged,
         // a defaulted handler becomes null again on restart.
         Function1 finalOnClick = actualOnClick;
         // Re-invokes this composable when its scope is invalidated
         final class RestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.k_2)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            /**
             * restartChanged is ignored, and the captured $changed, with its lowest bit set
             * through i2_2.a, is reused.
             */
            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
               SubIndexVideoGridItemKt.subIndexVideoGridItem(item, windowSizeClass, finalOnClick, restartComposer, i2_2.a($changed | 1), $default);
            }

            RestartLambda() {
               super(2);
            }
         }
         scope.a(new RestartLambda());
      }

   }
}
