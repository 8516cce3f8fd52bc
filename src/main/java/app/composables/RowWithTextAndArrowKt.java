/*
 * Draws a clickable Compose row with the header text followed by the ic_viewmore_right icon at
 * size 16, and a tap on the row runs onSeeMoreClicked. The change bits for the three parameters
 * are folded into $dirty. $dirty decides whether the body is skipped and whether the remembered
 * click wrapper is rebuilt. After either path, a Restart lambda is registered so the function can
 * be called again with the same arguments.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import theme.AppColors;
import theme.AppTypography;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import j0.s2_2;
import q20.Function0;
import q20.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class RowWithTextAndArrowKt {

   public static final void RowWithTextAndArrow(final String header, final float padding, final Function0 onSeeMoreClicked, androidx.compose.runtime.k_2 composer, final int $changed) {
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
      androidx.compose.runtime.k_2 group = composer.j(-355158266);
      // $dirty packs one three-bit slot per parameter: header in bits 1-3, padding in bits 4-6 and
      // onSeeMoreClicked in bits 7-9. A slot is filled here only when the caller left it zero.
      int $dirty = $changed;
      if (($changed & 14) == 0) {
         $dirty = $changed | (group.W(header) ? 4 : 2);
      }

      if (($changed & 112) == 0) {
         $dirty |= group.b(padding) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         $dirty |= group.G(onSeeMoreClicked) ? 256 : 128;
      }

      // 731 keeps bit 0 and the two outer bits of each slot, and 146 = 2 + 16 + 128. For example,
      // with $changed 0 and W, b and G all false, $dirty is 146, so only group.k() decides. A slot
      // holding 4, 32 or 256 clears a required bit and forces the body to run.
      if (($dirty & 731) == 146 && group.k()) {
         group.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-355158266, $dirty, -1, "com.sylavel.handset.ui.composables.RowWithTextAndArrow (RowWithTextAndArrow.kt:26)");
         }

         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
         // Mask 10 marks the second and fourth float arguments as defaulted, so padding is used
         // only in the first and third positions.
         androidx.compose.ui.e_2 rowModifier = androidx.compose.foundation.layout.q_2.m(androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null), padding, 0.0F, padding, 0.0F, 10, null);
         group.X(1445110325);
         boolean callbackChanged;
         // 896 isolates the onSeeMoreClicked slot. Only 256, set on the G-true branch or passed in
         // by the caller, counts as a change.
         if (($dirty & 896) == 256) {
            callbackChanged = true;
         } else {
            callbackChanged = false;
         }

         // Reuse the remembered click handler unless the callback changed.
         Object remembered = group.E();
         if (callbackChanged || remembered == androidx.compose.runtime.k_2.a.a()) {
            // The wrapper captures onSeeMoreClicked directly, so it must be rebuilt when that slot
            // reports a change, or the remembered one would keep calling the old callback.
            final class SeeMoreClick extends Lambda implements Function0 {

               SeeMoreClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invokeAction();
                  return Unit.INSTANCE;
               }

               public final void invokeAction() {
                  onSeeMoreClicked.invoke();
               }
            }
            remembered = new SeeMoreClick();
            group.u(remembered);
         }

         Function0 onClick = (Function0) remembered;
         group.R();
         rowModifier = androidx.compose.foundation.d_2.f(rowModifier, false, null, null, onClick, 7, null);
         e1.e_2.c_2 verticalAlignment = e1.e_2.a.i();
         b2.f0_2 measurePolicy = w.k0_2.b(w.c_2.a.g(), verticalAlignment, group, 48);
         int compositeKeyHash = androidx.compose.runtime.h_2.a(group, 0);
         androidx.compose.runtime.x_2 compositionLocalMap = group.s();
         androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(group, rowModifier);
         d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
         Function0 factory = nodeCompanion.a();
         if (!(group.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         group.J();
         if (group.h()) {
            group.z(factory);
         } else {
            group.t();
         }

         androidx.compose.runtime.k_2 updater = e4_2.a(group);
         e4_2.c(updater, measurePolicy, nodeCompanion.e());
         e4_2.c(updater, compositionLocalMap, nodeCompanion.g());
         Function2 setCompositeKeyHash = nodeCompanion.b();
         // The key hash is stored only when h() is true or the stored E() value differs, so an
         // unchanged hash causes no write.
         if (updater.h() || !Intrinsics.areEqual(updater.E(), compositeKeyHash)) {
            updater.u(compositeKeyHash);
            updater.x(compositeKeyHash, setCompositeKeyHash);
         }

         e4_2.c(updater, materializedModifier, nodeCompanion.f());
         // $dirty & 14 forwards only the header slot to the text call. Mask 65532 leaves just its
         // first two arguments, header and the m0_2.b modifier, as supplied.
         s2_2.b(header, w.m0_2.b(w.n0_2.a, companion, 1.0F, false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, n2.r0_2.c(AppTypography.getLabelStyle(), AppColors.getTextColor(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), group, $dirty & 14 | 0, 0, 65532);
         q.y_2.a(i2.d_2.c(R.drawable.ic_viewmore_right, group, 6), null, androidx.compose.foundation.layout.t_2.q(companion, a3.h_2.h((float) 16)), null, null, 0.0F, null, group, 440, 120);
         group.w();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

      // When group.m() returns null, no Restart is registered. Otherwise the lambda re-invokes
      // this function with the captured arguments and the original $changed with bit 0 set before
      // i2_2.a.
      u2_2 scope = group.m();
      if (scope != null) {
         final class Restart extends Lambda implements Function2 {

            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((androidx.compose.runtime.k_2) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int changed) {
               RowWithTextAndArrowKt.RowWithTextAndArrow(header, padding, onSeeMoreClicked, restartComposer, i2_2.a($changed | 1));
            }
         }
         scope.a(new Restart());
      }

   }
}
