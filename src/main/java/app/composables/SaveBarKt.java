/*
 * Draws a card holding a column that stacks a divider over a box containing an outline save
 * button. Pressing the button runs onSavePressed, and enabled (true unless supplied) sets whether
 * the button is enabled. SaveBar computes $dirty from $changed and $default, then either skips or
 * builds the card. It then registers a Restart that repeats the call with the same $default bits.
 * The card body lives in the local CardContent lambda, which reads the captured isEnabled and
 * onSavePressed on each of its own compositions.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import app.carousel.PrimaryOutlineButtonKt;

import kotlin.Unit;
import l1.t2_2;
import o0.y0_2;
import q20.Function0;
import q20.Function2;
import q20.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class SaveBarKt {

   public static final void SaveBar(boolean enabled, final Function0 onSavePressed, androidx.compose.runtime.k_2 composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(onSavePressed, "onSavePressed");
      androidx.compose.runtime.k_2 group = composer.j(-208207369);
      // Bit 1 of $default means enabled was left out, and bit 2 means onSavePressed was. A
      // left-out slot is filled with 6 (enabled) or 48 (6 << 3) instead of being probed.
      int enabledDefault = $default & 1;
      int $dirty;
      if (enabledDefault != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (group.a(enabled) ? 4 : 2);
      } else {
         $dirty = $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= group.G(onSavePressed) ? 32 : 16;
      }

      // 91 keeps bit 0 and the outer bits of both slots, and 18 = 2 + 16. For example, $changed 0,
      // $default 1 and G false give $dirty = 6 | 16 = 22, and 22 & 91 = 18, so an omitted enabled
      // still allows skipping.
      if (($dirty & 91) == 18 && group.k()) {
         group.N();
      } else {
         // Enabled by default when the caller leaves it out.
         if (enabledDefault != 0) {
            enabled = true;
         }

         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-208207369, $dirty, -1, "com.sylavel.handset.ui.composables.SaveBar (SaveBar.kt:22)");
         }

         // This final copy lets CardContent capture the value after the default has been applied.
         final boolean isEnabled = enabled;
         final class CardContent extends Lambda implements Function3 {

            CardContent() {
               super(3);
            }

            /**
             * 81 = 64 + 16 + 1, and the test needs bit 16 set with bits 1 and 64 clear, plus
             * composer.k() returning true.
             */
            public final void drawCard(w.j_2 $this$Card, androidx.compose.runtime.k_2 composer, int $changed) {
               Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
               if (($changed & 81) == 16 && composer.k()) {
                  composer.N();
               } else {
                  if (androidx.compose.runtime.n_2.H()) {
                     androidx.compose.runtime.n_2.P(623713477, $changed, -1, "com.sylavel.handset.ui.composables.SaveBar.<anonymous> (SaveBar.kt:29)");
                  }

                  Function0 onClick = onSavePressed;
                  boolean cardEnabled = isEnabled;
                  androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
                  w.c_2.m_2 verticalArrangement = w.c_2.a.h();
                  e1.e_2.a_2 alignment = e1.e_2.a;
                  // The column's measure policy combines w.c_2.a.h() with alignment.k(). The same
                  // alignment object is reused for the box below.
                  b2.f0_2 measurePolicy = w.h_2.a(verticalArrangement, alignment.k(), composer, 0);
                  int compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
                  androidx.compose.runtime.x_2 compositionLocalMap = composer.s();
                  androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer, companion);
                  d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
                  Function0 factory = nodeCompanion.a();
                  // h_2.c() runs only when composer.l() is not a d_2. The node is then opened with
                  // J() and either given factory through z() when h() is true, or continued with
                  // t().
                  if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                     androidx.compose.runtime.h_2.c();
                  }

                  composer.J();
                  if (composer.h()) {
                     composer.z(factory);
                  } else {
                     composer.t();
                  }

                  androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer);
                  e4_2.c(columnUpdater, measurePolicy, nodeCompanion.e());
                  e4_2.c(columnUpdater, compositionLocalMap, nodeCompanion.g());
                  Function2 setCompositeKeyHash = nodeCompanion.b();
                  // The column's key hash is written only on the h() path or when the stored E()
                  // value differs.
                  if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), compositeKeyHash)) {
                     columnUpdater.u(compositeKeyHash);
                     columnUpdater.x(compositeKeyHash, setCompositeKeyHash);
                  }

                  e4_2.c(columnUpdater, columnModifier, nodeCompanion.f());
                  w.k_2 columnScope = w.k_2.a;
                  // Divider above a full-width box that holds the save button.
                  o0.j0_2.b(null, 0.0F, 0L, composer, 0, 7);
                  // From inner to outer: the box gets the same y0_2 .a() colour as the outer card,
                  // then q_2.k with 12 in its second float (mask 1 defaults the first), then t_2.h
                  // with its float defaulted by mask 1.
                  androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.b_2.d(companion, y0_2.a.a(composer, y0_2.b).a(), null, 2, null), 0.0F, a3.h_2.h((float) 12), 1, null), 0.0F, 1, null);
                  b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.e(), false);
                  int boxCompositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0);
                  androidx.compose.runtime.x_2 boxCompositionLocalMap = composer.s();
                  androidx.compose.ui.e_2 boxMaterializedModifier = androidx.compose.ui.c_2.e(composer, boxModifier);
                  Function0 boxFactory = nodeCompanion.a();
                  if (!(composer.l() instanceof androidx.compose.runtime.d_2)) {
                     androidx.compose.runtime.h_2.c();
                  }

                  composer.J();
                  if (composer.h()) {
                     composer.z(boxFactory);
                  } else {
                     composer.t();
                  }

                  androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer);
                  e4_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
                  e4_2.c(boxUpdater, boxCompositionLocalMap, nodeCompanion.g());
                  Function2 boxSetCompositeKeyHash = nodeCompanion.b();
                  if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxCompositeKeyHash)) {
                     boxUpdater.u(boxCompositeKeyHash);
                     boxUpdater.x(boxCompositeKeyHash, boxSetCompositeKeyHash);
                  }

                  e4_2.c(boxUpdater, boxMaterializedModifier, nodeCompanion.f());
                  androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                  composer.X(-1658933309);
                  // SaveClick keeps its own copy of the callback, so a new instance is needed
                  // whenever composer.W(onClick) reports a change. W is used here because this
                  // lambda has no $dirty slot for onSavePressed.
                  final class SaveClick extends Lambda implements Function0 {
                     final Function0 onSavePressed;

                     SaveClick(Function0 onSavePressed) {
                        super(0);
                        this.onSavePressed = onSavePressed;
                     }

                     @Override
                     public Object invoke() {
                        this.invokeAction();
                        return Unit.INSTANCE;
                     }

                     public final void invokeAction() {
                        this.onSavePressed.invoke();
                     }
                  }
                  // Reuse the remembered click handler unless the callback changed.
                  boolean callbackChanged = composer.W(onClick);
                  Object remembered = composer.E();
                  if (callbackChanged || remembered == androidx.compose.runtime.k_2.a.a()) {
                     remembered = new SaveClick(onClick);
                     composer.u(remembered);
                  }

                  Function0 saveAction = (Function0) remembered;
                  composer.R();
                  // Mask 10 defaults the second and fourth arguments, the two nulls. 24576 is 6 <<
                  // 12, the same 6 SaveBar writes for an omitted slot, placed in the slot of the
                  // fifth argument, the SaveBarSingletons button lambda.
                  PrimaryOutlineButtonKt.PrimaryOutlineButton(saveAction, null, cardEnabled, null, SaveBarSingletons.instance.getSaveBarLambda(), composer, 24576, 10);
                  // These two w() calls pair with the two J() calls above, closing the box first
                  // and then the column.
                  composer.w();
                  composer.w();
                  if (androidx.compose.runtime.n_2.H()) {
                     androidx.compose.runtime.n_2.O();
                  }

               }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               this.drawCard((w.j_2) p1, (androidx.compose.runtime.k_2) p2, ((Number) p3).intValue());
               return Unit.INSTANCE;
            }
         }

         // Mask 28 defaults the third to fifth arguments, the three nulls. 196656 = 48 + 196608
         // puts 6 into the slots of the second and sixth arguments. The content key 623713477
         // matches the trace key inside drawCard.
         o0.q_2.a(androidx.compose.foundation.layout.t_2.h(androidx.compose.foundation.b_2.d(androidx.compose.ui.e_2.a_5, y0_2.a.a(group, y0_2.b).a(), null, 2, null), 0.0F, 1, null), t2_2.a(), null, null, null, z0.d_2.e(623713477, true, new CardContent(), group, 54), group, 196656, 28);
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

      u2_2 scope = group.m();
      if (scope != null) {
         // Restart passes $default unchanged, so an omitted enabled is defaulted to true again on
         // every restart. It also sets bit 0 of the original $changed before i2_2.a.
         final boolean enabledValue = enabled;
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
               SaveBarKt.SaveBar(enabledValue, onSavePressed, restartComposer, i2_2.a($changed | 1), $default);
            }
         }
         scope.a(new Restart());
      }

   }
}
