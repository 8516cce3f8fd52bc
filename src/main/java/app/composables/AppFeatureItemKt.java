/*
 * Draws one feature entry as a row: a box holding the feature's icon tinted with iconTint, a
 * spacer, then a column with the feature's title and description. The two colors are optional, and
 * when their $default bits are set they are read from the theme object y0_2.a before layout
 * starts. The $changed and $default bitmasks decide, parameter by parameter, whether the whole
 * body may be skipped. A Restart lambda registered on the scope returned by m() calls
 * AppFeatureItem again with the same feature, the colors as resolved here, and the same $default.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import com.sylavel.handset.BaseApplication;

import ft.AppFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o0.w0_2;
import o0.y0_2;
import text.StyledTextKt;
import theme.AppColors;
import theme.AppTypography;

public abstract class AppFeatureItemKt {
   /**
    * $changed packs three bits per parameter plus bit 0: bits 1–3 (mask 14) for feature, 4–6 (112)
    * for iconTint and 7–9 (896) for textColor. In $default, bit 1 stands for feature, 2 for
    * iconTint and 4 for textColor. The body replaces a color whose bit is set with a theme value.
    */
   public static final void AppFeatureItem(final AppFeature feature, long iconTint, long textColor, androidx.compose.runtime.k_2 composer, final int $changed, final int $default) {
      int changed = $changed;
      Intrinsics.checkNotNullParameter(feature, "feature");
      // The key 952206170 given to j() is the same number passed to the trace call P() further
      // down.
      androidx.compose.runtime.k_2 composer2 = composer.j(952206170);
      if (($default & 1) != 0) {
         changed = $changed | 6;
      } else if (($changed & 14) == 0) {
         // A slot that is still zero is filled from W(feature): 4 when it returns true, 2
         // otherwise. Only the 2 case matches the pattern the skip test below looks for.
         changed = (composer2.W(feature) ? 4 : 2) | $changed;
      }

      if (($changed & 112) == 0) {
         // A defaulted color bypasses e() and always gets 16 here (128 on the next check), so the
         // placeholder value passed in for it cannot fail the skip test.
         changed |= ($default & 2) == 0 && composer2.e(iconTint) ? 32 : 16;
      }

      if (($changed & 896) == 0) {
         changed |= ($default & 4) == 0 && composer2.e(textColor) ? 256 : 128;
      }

      // Mask 731 keeps bit 0 and the low and high bit of each slot, and 146 wants only the low
      // bits (2, 16, 128). For example, 2 | 16 | 128 = 146 passes, but a slot holding 4 from W()
      // returning true gives 144 and forces the full body.
      if ((changed & 731) == 146 && composer2.k()) {
         composer2.N();
      } else {
         composer2.H();
         // With bit 0 of $changed set and P() false, the incoming colors are kept and only their
         // slot bits are cleared (-113 is ~112, -897 is ~896). Otherwise each defaulted color is
         // recomputed below.
         if (($changed & 1) != 0 && !composer2.P()) {
            composer2.N();
            if (($default & 2) != 0) {
               changed &= -113;
            }

            if (($default & 4) != 0) {
               changed &= -897;
            }
         } else {
            // Default colors come from the current theme
            if (($default & 2) != 0) {
               // I() and s() on the theme object supply the default icon tint and text color, and
               // clearing the slot drops bits that were derived from the placeholder argument.
               iconTint = y0_2.a.a(composer2, y0_2.b).I();
               changed &= -113;
            }

            if (($default & 4) != 0) {
               textColor = y0_2.a.a(composer2, y0_2.b).s();
               changed &= -897;
            }
         }

         composer2.y();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(952206170, changed, -1, "com.sylavel.handset.ui.composables.AppFeatureItem (AppFeatureItem.kt:29)");
         }

         // Row: icon box, spacer, then a column with title and description
         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
         w.c_2 arrangement = w.c_2.a;
         w.c_2.e_2 rowArrangement = arrangement.g();
         e1.e_2.a_2 alignment = e1.e_2.a;
         b2.f0_2 rowMeasurePolicy = w.k0_2.b(rowArrangement, alignment.l(), composer2, 0);
         int rowKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
         androidx.compose.runtime.x_2 rowLocalMap = composer2.s();
         androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer2, companion);
         d2.g_2.a_2 uiNode = d2.g_2.k3;
         Function0 rowFactory = uiNode.a();
         // h_2.c() is called when l() is not a d_2. After that, J() opens the node, and h() picks
         // between creating it from the factory with z() or calling t().
         if (!(composer2.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         composer2.J();
         if (composer2.h()) {
            composer2.z(rowFactory);
         } else {
            composer2.t();
         }

         // The updater writes the measure policy, local map and modifier. The key hash is
         // rewritten, and its setter run, only when h() is true or the stored E() value differs
         // from the current hash.
         androidx.compose.runtime.k_2 rowUpdater = e4_2.a(composer2);
         e4_2.c(rowUpdater, rowMeasurePolicy, uiNode.e());
         e4_2.c(rowUpdater, rowLocalMap, uiNode.g());
         Function2 rowSetKeyHash = uiNode.b();
         if (rowUpdater.h() || !Intrinsics.areEqual(rowUpdater.E(), rowKeyHash)) {
            rowUpdater.u(rowKeyHash);
            rowUpdater.x(rowKeyHash, rowSetKeyHash);
         }

         e4_2.c(rowUpdater, rowModifier, uiNode.f());
         w.n0_2 rowScope = w.n0_2.a;
         b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.e(), false);
         int boxKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
         androidx.compose.runtime.x_2 boxLocalMap = composer2.s();
         androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer2, companion);
         Function0 boxFactory = uiNode.a();
         if (!(composer2.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         composer2.J();
         if (composer2.h()) {
            composer2.z(boxFactory);
         } else {
            composer2.t();
         }

         androidx.compose.runtime.k_2 boxUpdater = e4_2.a(composer2);
         e4_2.c(boxUpdater, boxMeasurePolicy, uiNode.e());
         e4_2.c(boxUpdater, boxLocalMap, uiNode.g());
         Function2 boxSetKeyHash = uiNode.b();
         if (boxUpdater.h() || !Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
            boxUpdater.u(boxKeyHash);
            boxUpdater.x(boxKeyHash, boxSetKeyHash);
         }

         e4_2.c(boxUpdater, boxModifier, uiNode.f());
         androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
         // Shifting changed left by 6 moves iconTint's slot (bits 4–6) to bits 10–12 (mask 7168),
         // the fourth-parameter slot of w0_2.a, matching iconTint's position as its fourth
         // argument.
         w0_2.a(i2.d_2.c(feature.getIconId(), composer2, 0), null, null, iconTint, composer2, changed << 6 & 7168 | 56, 4);
         composer2.w();
         // The horizontal gap between icon box and column is built with t_2.v and a value of 16.
         w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(16)), composer2, 6);
         b2.f0_2 columnMeasurePolicy = w.h_2.a(arrangement.h(), alignment.k(), composer2, 0);
         int columnKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
         androidx.compose.runtime.x_2 columnLocalMap = composer2.s();
         androidx.compose.ui.e_2 columnModifier = androidx.compose.ui.c_2.e(composer2, companion);
         Function0 columnFactory = uiNode.a();
         if (!(composer2.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         composer2.J();
         if (composer2.h()) {
            composer2.z(columnFactory);
         } else {
            composer2.t();
         }

         androidx.compose.runtime.k_2 columnUpdater = e4_2.a(composer2);
         e4_2.c(columnUpdater, columnMeasurePolicy, uiNode.e());
         e4_2.c(columnUpdater, columnLocalMap, uiNode.g());
         Function2 columnSetKeyHash = uiNode.b();
         if (columnUpdater.h() || !Intrinsics.areEqual(columnUpdater.E(), columnKeyHash)) {
            columnUpdater.u(columnKeyHash);
            columnUpdater.x(columnKeyHash, columnSetKeyHash);
         }

         e4_2.c(columnUpdater, columnModifier, uiNode.f());
         w.k_2 columnScope = w.k_2.a;
         // The title style depends on BaseApplication.isTablet(), choosing featureTitleLarge or
         // featureTitle, and either one is merged with textColor through r0_2.c.
         StyledTextKt.StyledText(feature.getTitle(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               n2.r0_2.c(BaseApplication.isTablet() ? AppTypography.featureTitleLarge() : AppTypography.featureTitle(), textColor, 0L, null, null, null, null, null, 0L,
               null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null),
               composer2, 0, 0, 32766);
         // The description ignores textColor: its style is featureDescription merged through I()
         // with a fixed AppColors.featureDescription color.
         StyledTextKt.StyledText(feature.getDescription(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
               AppTypography.featureDescription()
               .I(new n2.r0_2(AppColors.featureDescription(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
               null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null)), composer2, 0, 0, 32766);
         composer2.w();
         composer2.w();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }

      // m() may return null, and then no restart is registered. tint and color hold the colors
      // after default resolution, so a restart receives the theme values rather than the caller's
      // placeholders.
      u2_2 scope = composer2.m();
      if (scope != null) {
         long tint = iconTint;
         long color = textColor;
         // Re-runs this composable on recomposition
         final class Restart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
               invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
               AppFeatureItemKt.AppFeatureItem(feature, tint, color, nextComposer, i2_2.a($changed | 1), $default);
            }

            Restart() {
               super(2);
            }
         }
         scope.a(new Restart());
      }
   }
}
