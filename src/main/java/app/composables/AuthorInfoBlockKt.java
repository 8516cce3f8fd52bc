/*
 * Lays out an author byline as a row: an optional round photo, followed by a column holding the
 * author name and, when a handle is given, a clickable row with a logo image and the handle text.
 * The modifier, image URL, handle and click callback are optional and default to e_2.a_5 or null.
 * A null imageUrl removes the photo and its trailing spacer, and a null handle removes the whole
 * handle row. The click lambda is cached in the composer through E()/u() and rebuilt only when the
 * handle or callback slot signals a change. A Restart lambda re-invokes AuthorInfoBlock with the
 * values resolved in this call.
 */
package app.composables;

import androidx.compose.runtime.e4_2;
import androidx.compose.runtime.i2_2;
import androidx.compose.runtime.u2_2;

import com.sylavel.adelaideadvertiser.R;

import j0.s2_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import theme.AppColors;
import theme.AppTypography;

public abstract class AuthorInfoBlockKt {
   /**
    * $changed holds three bits per parameter: 14 for modifier, 112 for name, 896 for imageUrl,
    * 7168 for twitterHandle and 57344 for onHandleClick. In $default, bits 1, 2, 4, 8 and 16 mark
    * the same five parameters.
    */
   public static final void AuthorInfoBlock(androidx.compose.ui.e_2 modifier, final String name, String imageUrl, String twitterHandle, Function1 onHandleClick,
         androidx.compose.runtime.k_2 composer, final int $changed, final int $default) {
      int dirty = $changed;
      Intrinsics.checkNotNullParameter(name, "name");
      androidx.compose.runtime.k_2 composer2 = composer.j(-1564747844);
      int modifierDefault = $default & 1;
      androidx.compose.ui.e_2 currentModifier;
      if (modifierDefault != 0) {
         dirty = $changed | 6;
         currentModifier = modifier;
      } else if (($changed & 14) == 0) {
         currentModifier = modifier;
         dirty = (composer2.W(modifier) ? 4 : 2) | $changed;
      } else {
         currentModifier = modifier;
      }

      // For name, a set $default bit only fills its slot with 48. The value used is still the
      // argument passed in, which was checked non-null above.
      if (($default & 2) != 0) {
         dirty |= 48;
      } else if (($changed & 112) == 0) {
         dirty |= composer2.W(name) ? 32 : 16;
      }

      int imageUrlDefault = $default & 4;
      String currentImageUrl;
      if (imageUrlDefault != 0) {
         dirty |= 384;
         currentImageUrl = imageUrl;
      } else if (($changed & 896) == 0) {
         currentImageUrl = imageUrl;
         dirty |= composer2.W(imageUrl) ? 256 : 128;
      } else {
         currentImageUrl = imageUrl;
      }

      int handleDefault = $default & 8;
      String currentHandle;
      if (handleDefault != 0) {
         dirty |= 3072;
         currentHandle = twitterHandle;
      } else if (($changed & 7168) == 0) {
         currentHandle = twitterHandle;
         dirty |= composer2.W(twitterHandle) ? 2048 : 1024;
      } else {
         currentHandle = twitterHandle;
      }

      int onClickDefault = $default & 16;
      Function1 currentOnHandleClick;
      if (onClickDefault != 0) {
         dirty |= 24576;
         currentOnHandleClick = onHandleClick;
      } else if (($changed & 57344) == 0) {
         currentOnHandleClick = onHandleClick;
         // The callback slot is filled from G() rather than W(). Its result, 16384 or 8192, is
         // what clickChanged compares against later.
         dirty |= composer2.G(onHandleClick) ? 16384 : 8192;
      } else {
         currentOnHandleClick = onHandleClick;
      }

      // Mask 46811 keeps bit 0 and the low and high bit of all five slots, and 9362 is 2 + 16 +
      // 128 + 1024 + 8192. For example, if every slot came out as its "2"-style value or as a
      // defaulted value, the masked result equals 9362 and k() decides whether to skip.
      if ((46811 & dirty) == 9362 && composer2.k()) {
         composer2.N();
      } else {
         // Defaults are substituted only on this path. When the body is skipped, the current*
         // variables keep the arguments as passed, and those are what Restart captures.
         if (modifierDefault != 0) {
            currentModifier = androidx.compose.ui.e_2.a_5;
         }

         if (imageUrlDefault != 0) {
            currentImageUrl = null;
         }

         if (handleDefault != 0) {
            currentHandle = null;
         }

         currentOnHandleClick = onClickDefault != 0 ? null : currentOnHandleClick;
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(-1564747844, dirty, -1, "com.sylavel.handset.ui.composables.AuthorInfoBlock (AuthorInfoBlock.kt:34)");
         }

         int modifierChanged = dirty & 14;
         w.c_2 arrangement = w.c_2.a;
         w.c_2.e_2 rowArrangement = arrangement.g();
         e1.e_2.a_2 alignment = e1.e_2.a;
         e1.e_2.c_2 rowAlignment = alignment.l();
         int rowChanged = modifierChanged >> 3;
         b2.f0_2 rowMeasurePolicy = w.k0_2.b(rowArrangement, rowAlignment, composer2, rowChanged & 112 | rowChanged & 14);
         int rowKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
         androidx.compose.runtime.x_2 rowLocalMap = composer2.s();
         androidx.compose.ui.e_2 rowModifier = androidx.compose.ui.c_2.e(composer2, currentModifier);
         d2.g_2.a_2 uiNode = d2.g_2.k3;
         Function0 rowFactory = uiNode.a();
         if (!(composer2.l() instanceof androidx.compose.runtime.d_2)) {
            androidx.compose.runtime.h_2.c();
         }

         composer2.J();
         if (composer2.h()) {
            composer2.z(rowFactory);
         } else {
            composer2.t();
         }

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
         // X(-1760700362) and the R() after the if-block bracket the optional photo, so the
         // photo's presence or absence stays inside one group.
         composer2.X(-1760700362);
         // Round author photo, only when an image URL is given
         if (currentImageUrl != null) {
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            // The photo box is sized with t_2.q and 62, then passed through i1.e_2.a with
            // c0.g_2.a(100). The box uses alignment.o(), not the alignment.e() used by other
            // boxes.
            androidx.compose.ui.e_2 imageModifier = i1.e_2.a(androidx.compose.foundation.layout.t_2.q(companion, a3.h_2.h(62)),
                  c0.g_2.a(100));
            b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            int boxKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
            androidx.compose.runtime.x_2 boxLocalMap = composer2.s();
            androidx.compose.ui.e_2 boxModifier = androidx.compose.ui.c_2.e(composer2, imageModifier);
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
            b2.h_2 contentScale = b2.h_2.a.d();
            // dirty >> 6 moves imageUrl's slot (bits 7–9) down to bits 1–3, the first-argument
            // slot of h8.t_2.b. For example, 256 becomes 4. The placeholder drawable is resolved
            // through i2.d_2.c on every pass through this block.
            h8.t_2.b(currentImageUrl, "Author", null, i2.d_2.c(R.drawable.ic_placeholder_temp, composer2, 6), null, null, null, null,
                  null, null, contentScale, 0.0F, null, 0, false, null, composer2, dirty >> 6 & 14 | 4144, 6, 64500);
            composer2.w();
            // The 12-unit gap after the photo sits inside the null check, so without an image the
            // name column starts directly at the row's start.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(12)), composer2, 6);
            Unit imageResult = Unit.INSTANCE;
         }

         composer2.R();
         androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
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
         // dirty >> 3 & 14 carries name's slot (bits 4–6) into the first-argument slot of s2_2.b.
         // For example, 32 becomes 4.
         s2_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               n2.r0_2.c(AppTypography.authorName(), AppColors.authorInfo(), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
               null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty >> 3 & 14, 0, 65534);
         // This gap below the name uses t_2.i rather than the t_2.v used for the horizontal gaps.
         w.o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(16)), composer2, 6);
         // Group 651479268 closes at the R() after the handle block and wraps the optional handle
         // row. The nested X(553739160)/R() pair wraps only the cached click lambda.
         composer2.X(651479268);
         String handle = currentHandle;
         // Clickable logo and handle row, only when a handle is given
         if (handle != null) {
            composer2.X(553739160);
            // clickChanged is true only when the callback slot is exactly 16384, which happens
            // when G() returned true. A defaulted callback gives 24576 and a caller-supplied slot
            // of 8192 gives false.
            boolean clickChanged = (dirty & 57344) == 16384;
            // The non-short-circuit | makes W(handle) run on every pass, even when clickChanged is
            // already true.
            boolean invalid = composer2.W(handle) | clickChanged;
            Object remembered = composer2.E();
            // A new HandleClick is built and stored with u() when either input changed or E()
            // returns the k_2.a.a() sentinel, as on first composition. Otherwise the cached
            // instance is reused.
            if (invalid || remembered == androidx.compose.runtime.k_2.a.a()) {
               Function1 clickCallback = currentOnHandleClick;
               final class HandleClick extends Lambda implements Function0 {
                  @Override
                  public Object invoke() {
                     onClick();
                     return Unit.INSTANCE;
                  }

                  /**
                   * The lambda captures the handle and callback current at creation. With a null
                   * callback, a click does nothing; otherwise the callback receives the handle
                   * string.
                   */
                  public final void onClick() {
                     Function1 callback = clickCallback;
                     if (callback != null) {
                        callback.invoke(handle);
                     }
                  }

                  HandleClick() {
                     super(0);
                  }
               }
               remembered = new HandleClick();
               composer2.u(remembered);
            }

            Function0 onClick = (Function0) remembered;
            composer2.R();
            // The click lambda is attached to the whole handle row through d_2.f, so both the logo
            // and the text trigger it.
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.f(companion, false, null, null, onClick, 7, null);
            e1.e_2.c_2 centerVertically = alignment.i();
            // This nested row uses alignment.i() for its children, unlike the outer row's
            // alignment.l().
            b2.f0_2 handleRowPolicy = w.k0_2.b(arrangement.g(), centerVertically, composer2, 48);
            int handleRowKeyHash = androidx.compose.runtime.h_2.a(composer2, 0);
            androidx.compose.runtime.x_2 handleRowLocalMap = composer2.s();
            androidx.compose.ui.e_2 handleRowModifier = androidx.compose.ui.c_2.e(composer2, clickableModifier);
            Function0 handleRowFactory = uiNode.a();
            if (!(composer2.l() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            composer2.J();
            if (composer2.h()) {
               composer2.z(handleRowFactory);
            } else {
               composer2.t();
            }

            androidx.compose.runtime.k_2 handleRowUpdater = e4_2.a(composer2);
            e4_2.c(handleRowUpdater, handleRowPolicy, uiNode.e());
            e4_2.c(handleRowUpdater, handleRowLocalMap, uiNode.g());
            Function2 handleRowSetKeyHash = uiNode.b();
            if (handleRowUpdater.h() || !Intrinsics.areEqual(handleRowUpdater.E(), handleRowKeyHash)) {
               handleRowUpdater.u(handleRowKeyHash);
               handleRowUpdater.x(handleRowKeyHash, handleRowSetKeyHash);
            }

            e4_2.c(handleRowUpdater, handleRowModifier, uiNode.f());
            androidx.compose.ui.e_2 logoModifier = androidx.compose.foundation.layout.t_2.q(companion, a3.h_2.h(24));
            // The logo is sized with t_2.q and 24 and carries a fixed content description string.
            q.y_2.a(i2.d_2.c(R.drawable.tw__composer_logo_blue, composer2, 6), "X, formally known as Twitter", logoModifier, null,
                  null, 0.0F, null, composer2, 440, 120);
            w.o0_2.a(androidx.compose.foundation.layout.t_2.v(companion, a3.h_2.h(8)), composer2, 6);
            // dirty >> 9 & 14 carries twitterHandle's slot (bits 10–12) into the first-argument
            // slot of s2_2.b. For example, 2048 becomes 4. The text is styled with authorHandle
            // and the authorInfo color shared with the name.
            s2_2.b(handle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  n2.r0_2.c(AppTypography.authorHandle(), AppColors.authorInfo(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                  null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null), composer2, dirty >> 9 & 14,
                  0, 65534);
            composer2.w();
            Unit handleResult = Unit.INSTANCE;
         }

         // The closing order mirrors the opening: R() ends group 651479268, then w() closes the
         // column and w() closes the outer row.
         composer2.R();
         composer2.w();
         composer2.w();
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }

         currentHandle = handle;
      }

      // m() may return null, and then nothing is registered. The restart passes the resolved
      // modifier, URL, handle and callback together with the unchanged $default.
      u2_2 scope = composer2.m();
      if (scope != null) {
         androidx.compose.ui.e_2 restartModifier = currentModifier;
         String restartImageUrl = currentImageUrl;
         String restartHandle = currentHandle;
         Function1 restartOnClick = currentOnHandleClick;
         // Re-runs this composable on recomposition
         final class Restart extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
               invoke((androidx.compose.runtime.k_2) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.k_2 nextComposer, int force) {
               AuthorInfoBlockKt.AuthorInfoBlock(restartModifier, name, restartImageUrl, restartHandle, restartOnClick, nextComposer, i2_2.a($changed | 1), $default);
            }

            Restart() {
               super(2);
            }
         }
         scope.a(new Restart());
      }
   }
}
