/*
 * Renders one vertical video card in Compose: an outer node holding an image box with a badge in
 * one corner, followed by a spacer and the label in a semi-bold font. The window size class
 * chooses both the image height and the duration text style. Four layout nodes are emitted in
 * nested order (outer column, image box, badge column, badge row), each with the same open,
 * create-or-reuse and update steps. The w() calls near the end close them innermost first. A
 * restart lambda registered last lets the runtime call the function again with the same arguments.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.res.ResourcesCompat;

import com.sylavel.adelaideadvertiser.R;

import j0.s2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.o1_2;

import tags.LabelTagKt;

import theme.TextStylesKt;

import windowsize.WindowSizeKt;

public abstract class SubIndexVerticalVideoItemKt {
   /**
    * Each parameter owns a three-bit slot in $changed and $dirty, starting at bit 1: the masks are
    * 14, 112, 896, 7168, 57344 and 458752, each eight times the one before. Bit k of $default
    * marks parameter k as defaulted. The modifier is optional and nullable, while the other object
    * parameters except duration are null-checked.
    */
   public static final void subIndexVerticalVideoItem(androidx.compose.ui.e_2 modifier, r0.c_2 windowSizeClass, String label, String imageUrl, String duration, boolean isLive, androidx.compose.runtime.k_2 composer, int $changed, int $default) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
      androidx.compose.runtime.k_2 startedComposer = composer.j(-1729002940);
      int modifierDefault = $default & 1;
      androidx.compose.ui.e_2 actualModifier;
      // Track which parameters changed since the last composition
      if (modifierDefault != 0) {
         // A defaulted parameter gets the value 3 in its slot (6 here, 48 for the next one, and so
         // on).
         $dirty = $changed | 6;
         actualModifier = modifier;
      } else if (($changed & 14) == 0) {
         actualModifier = modifier;
         // When the caller left this slot empty, W() fills it with 2 (value 4) or 1 (value 2). The
         // other slots follow the same rule, with a() used for the boolean.
         $dirty = (startedComposer.W(modifier) ? 4 : 2) | $changed;
      } else {
         actualModifier = modifier;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= startedComposer.W(windowSizeClass) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= startedComposer.W(label) ? 256 : 128;
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= startedComposer.W(imageUrl) ? 2048 : 1024;
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= startedComposer.W(duration) ? 16384 : 8192;
      }

      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= startedComposer.a(isLive) ? 131072 : 65536;
      }

      // 374491 keeps bit 0 plus the outer two bits of each slot, and 74898 is
      // 2+16+128+1024+8192+65536, which is value 1 in every slot. The body is therefore skipped
      // only when every slot reads 1 under the mask, bit 0 is clear and k() is true. A defaulted
      // slot holds 3, which masks to 1, so defaults alone never force the body to run.
      if (($dirty & 374491) != 74898 || !startedComposer.k()) {
         if (modifierDefault != 0) {
            // The default is applied only here, so the stored actualModifier stays the caller's
            // value when the body is skipped.
            actualModifier = androidx.compose.ui.e_2.a_5;
         }

         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1729002940, $dirty, -1, "com.example.handset.ui.composables.SubIndexVerticalVideoItem (SubIndexVerticalVideoItem.kt:48)");
         }

         // A compact window gives 246 dp and any other gives 260 dp; the image below takes this
         // height.
         float height = a3.h_2.h(WindowSizeKt.isCompact(windowSizeClass) ? 246 : 260);
         Context context = (Context)startedComposer.o(AndroidCompositionLocals_androidKt.getLocalContext());
         w.c_2 arrangement = w.c_2.a;
         w.c_2.m_2 verticalArrangement = arrangement.h();
         e1.e_2.a_2 alignment = e1.e_2.a;
         e1.e_2.b_2 horizontalAlignment = alignment.k();
         int columnFlags = ($dirty & 14) >> 3;
         b2.f0_2 columnMeasurePolicy = w.h_2.a(verticalArrangement, horizontalAlignment, startedComposer, columnFlags & 14 | columnFlags & 112);
         int columnKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.x_2 localMap = startedComposer.s();
         androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e(startedComposer, actualModifier);
         d2.g_2.a_2 node = d2.g_2.k3;
         Function0 constructor = node.a();
         if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         // This guard, J(), then z(constructor) when h() is true or t() otherwise, followed by
         // setting the measure policy, locals, key hash and modifier, repeats for each of the four
         // nodes. Each copy pairs with one w() call further down.
         startedComposer.J();
         if (startedComposer.h()) {
            startedComposer.z(constructor);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.k_2 columnUpdater = e4_2.a(startedComposer);
         e4_2.c(columnUpdater, columnMeasurePolicy, node.e());
         e4_2.c(columnUpdater, localMap, node.g());
         Function2 columnKeyHashSetter = node.b();
         // The key hash is written only for a new node or when the stored value E() differs, so an
         // unchanged hash on reuse is not set again.
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
            columnUpdater.u(columnKeyHash);
            columnUpdater.x(columnKeyHash, columnKeyHashSetter);
         }

         e4_2.c(columnUpdater, materialized, node.f());
         w.k_2 columnScope = w.k_2.a;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         // The image box fills its parent through t_2.h and t_2.d, then goes through i1.e_2.a with
         // a c0.g_2.c shape of 8 dp.
         androidx.compose.ui.e_2 boxModifier = i1.e_2.a(androidx.compose.foundation.layout.t_2.d(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 1, null), c0.g_2.c(a3.h_2.h(8)));
         b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
         int boxKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.x_2 boxLocalMap = startedComposer.s();
         androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e(startedComposer, boxModifier);
         Function0 boxConstructor = node.a();
         if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.J();
         if (startedComposer.h()) {
            startedComposer.z(boxConstructor);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.k_2 boxUpdater = e4_2.a(startedComposer);
         e4_2.c(boxUpdater, boxMeasurePolicy, node.e());
         e4_2.c(boxUpdater, boxLocalMap, node.g());
         Function2 boxKeyHashSetter = node.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
            boxUpdater.u(boxKeyHash);
            boxUpdater.x(boxKeyHash, boxKeyHashSetter);
         }

         e4_2.c(boxUpdater, boxMaterialized, node.f());
         w.d_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         b2.h_2 contentScale = b2.h_2.a.a();
         // The same ic_placeholder drawable fills two painter arguments. $dirty >> 9 & 14 moves
         // the imageUrl slot (mask 7168) into the callee's first slot: for example, a W() result
         // stored as 2048 becomes 4.
         h8.t_2.b(imageUrl, null, androidx.compose.foundation.layout.t_2.i(androidx.compose.foundation.layout.t_2.h(modifierCompanion, 0.0F, 1, null), height), i2.d_2.c(R.drawable.ic_placeholder, startedComposer, 6), i2.d_2.c(R.drawable.ic_placeholder, startedComposer, 6), null, null, null, null, null, contentScale, 0.0F, null, 0, false, null, startedComposer, $dirty >> 9 & 14 | 36912, 6, 64480);
         // The badge column is placed at alignment.d() inside the box and offset by 16 dp on the
         // first and last padding sides that q_2.m takes.
         androidx.compose.ui.e_2 overlayAlignment = boxScope.a(modifierCompanion, alignment.d());
         float overlayPadding = 16;
         androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.layout.q_2.m(overlayAlignment, a3.h_2.h(overlayPadding), 0.0F, 0.0F, a3.h_2.h(overlayPadding), 6, null);
         b2.f0_2 overlayMeasurePolicy = w.h_2.a(arrangement.h(), alignment.k(), startedComposer, 0);
         int overlayKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.x_2 overlayLocalMap = startedComposer.s();
         androidx.compose.ui.e_2 overlayMaterialized = androidx.compose.ui.c_2.e(startedComposer, overlayModifier);
         Function0 overlayConstructor = node.a();
         if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.J();
         if (startedComposer.h()) {
            startedComposer.z(overlayConstructor);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.k_2 overlayUpdater = e4_2.a(startedComposer);
         e4_2.c(overlayUpdater, overlayMeasurePolicy, node.e());
         e4_2.c(overlayUpdater, overlayLocalMap, node.g());
         Function2 overlayKeyHashSetter = node.b();
         if (overlayUpdater.h() || !Intrinsics.areEqual(overlayUpdater.E(), overlayKeyHash)) {
            overlayUpdater.u(overlayKeyHash);
            overlayUpdater.x(overlayKeyHash, overlayKeyHashSetter);
         }

         e4_2.c(overlayUpdater, overlayMaterialized, node.f());
         // The badge sizes to its content through t_2.D and gets 20 dp through t_2.k. Its
         // background is colors.a() adjusted by o1_2.o with 0.8, drawn in a 4 dp shape, plus 4 dp
         // of spacing from q_2.k.
         androidx.compose.ui.e_2 badgeSize = androidx.compose.foundation.layout.t_2.k(androidx.compose.foundation.layout.t_2.D(modifierCompanion, null, false, 3, null), a3.h_2.h(20), 0.0F, 2, null);
         o1_2.a_2 colors = o1_2.b;
         long badgeBackground = o1_2.o(colors.a(), 0.8F, 0.0F, 0.0F, 0.0F, 14, null);
         float badgeCorner = 4;
         androidx.compose.ui.e_2 badgeModifier = androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.b_2.c(badgeSize, badgeBackground, c0.g_2.c(a3.h_2.h(badgeCorner))), a3.h_2.h(badgeCorner), 0.0F, 2, null);
         e1.e_2.c_2 centerVertically = alignment.i();
         // The badge row uses arrangement.g() and centres its children vertically, so the icon and
         // the duration text line up.
         b2.f0_2 rowMeasurePolicy = w.k0_2.b(arrangement.g(), centerVertically, startedComposer, 48);
         int rowKeyHash = androidx.compose.runtime.h_2.a(startedComposer, 0);
         androidx.compose.runtime.x_2 rowLocalMap = startedComposer.s();
         androidx.compose.ui.e_2 rowMaterialized = androidx.compose.ui.c_2.e(startedComposer, badgeModifier);
         Function0 rowConstructor = node.a();
         if (!(startedComposer.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         startedComposer.J();
         if (startedComposer.h()) {
            startedComposer.z(rowConstructor);
         } else {
            startedComposer.t();
         }

         androidx.compose.runtime.k_2 rowUpdater = e4_2.a(startedComposer);
         e4_2.c(rowUpdater, rowMeasurePolicy, node.e());
         e4_2.c(rowUpdater, rowLocalMap, node.g());
         Function2 rowKeyHashSetter = node.b();
         if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.x(rowKeyHash, rowKeyHashSetter);
         }

         e4_2.c(rowUpdater, rowMaterialized, node.f());
         w.m0_2 rowScope = w.n0_2.a;
         // Each branch sits in its own X(key)…R() pair with a distinct key, so the live and
         // non-live contents are kept apart when isLive flips.
         if (isLive) {
            startedComposer.X(-1865408774);
            // A live item shows only the "Live" tag, and any duration is ignored.
            LabelTagKt.labelTag("Live", null, 0L, 0L, null, 0.0F, startedComposer, 6, 62);
            startedComposer.R();
         } else {
            startedComposer.X(-1865311620);
            // The play icon is 12 dp and centred in the row, and a 6 dp spacer separates it from
            // the duration.
            q.y_2.a(i2.d_2.c(R.drawable.ic_video_rounded_play, startedComposer, 6), null, rowScope.c(androidx.compose.foundation.layout.t_2.q(modifierCompanion, a3.h_2.h(12)), alignment.i()), null, null, 0.0F, null, startedComposer, 56, 120);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(modifierCompanion, a3.h_2.h(6)), startedComposer, 6);
            // A null duration leaves just the icon and the spacer; otherwise the text style
            // follows the window size class, as the height does.
            if (duration != null) {
               s2_2.b(duration, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, WindowSizeKt.isCompact(windowSizeClass) ? TextStylesKt.compactTextStyle() : TextStylesKt.regularTextStyle(), startedComposer, 384, 0, 65530);
               Unit unit = Unit.INSTANCE;
            }

            startedComposer.R();
         }

         // These three w() calls close the badge row, the badge column and the image box, in that
         // order. The spacer and label that follow then land in the outer column, which the fourth
         // w() closes.
         startedComposer.w();
         startedComposer.w();
         startedComposer.w();
         // A 10 dp spacer separates the image from the label.
         w.o0_2.a(androidx.compose.foundation.layout.t_2.q(modifierCompanion, a3.h_2.h(10)), startedComposer, 6);
         // $dirty >> 3 & 112 moves the label slot (mask 896) into the callee's second slot: a
         // stored 256 becomes 32. The font is loaded from the Context at every run of the body.
         TypefaceTextKt.typefaceText(null, label, 16.0F, 0, colors.i(), ResourcesCompat.getFont(context, R.font.source_sans_pro_semi_bold), startedComposer, $dirty >> 3 & 112 | 287104, 9);
         startedComposer.w();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      } else {
         startedComposer.N();
      }

      // m() may return null, and then no restart is registered.
      u2_2 scope = startedComposer.m();
      if (scope != null) {
         // Captures the modifier as resolved in this pass, together with the original $default, so
         // a defaulted modifier is replaced again the same way on restart.
         androidx.compose.ui.e_2 finalModifier = actualModifier;
         // Re-invokes this composable when its scope is invalidated
         final class RestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               invoke((androidx.compose.runtime.k_2)composerArg, ((Number)changedArg).intValue());
               return Unit.INSTANCE;
            }

            /**
             * restartChanged is ignored; the flags are rebuilt from the captured $changed with its
             * lowest bit set, through i2_2.a.
             */
            public final void invoke(androidx.compose.runtime.k_2 restartComposer, int restartChanged) {
               SubIndexVerticalVideoItemKt.subIndexVerticalVideoItem(finalModifier, windowSizeClass, label, imageUrl, duration, isLive, restartComposer, i2_2.a($changed | 1), $default);
            }

            RestartLambda() {
               super(2);
            }
         }
         scope.a(new RestartLambda());
      }

   }
}
