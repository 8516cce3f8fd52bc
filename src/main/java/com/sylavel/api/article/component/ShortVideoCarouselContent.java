/*
 * Composes one short-video carousel row inside an article when invoked with a composer and a
 * change mask. If the item's carousel list is not empty, it emits a column holding an 18 dp
 * spacer, a theme-coloured box and a second spacer. The box holds one ShortVideoCarousel, fed with
 * the item's show-title flag, its title and a single merged CarouselStories, plus three handlers
 * built around the same item. The column node and the box node are set up the same way: measure
 * policy, local map, key hash, then modifier. Each node is closed in the reverse order it was
 * opened.
 */
package com.sylavel.api.article.component;

import androidx.compose.runtime.e4_2;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import shortvideo.ShortVideoCarouselKt;
import stories.CarouselStories;
import theme.AppColors;

/**
 * Composes an 18 dp spacer, a themed box holding the carousel, and another 18 dp spacer.
 */
final class ShortVideoCarouselContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
   /**
    * The item whose carousel list, show-title flag and title are read on each invocation; the same
    * item is handed to all three handlers.
    */
   final NewsCarouselItem item;

   ShortVideoCarouselContent(NewsCarouselItem item) {
      // Arity 2 matches the two-argument invoke below.
      super(2);
      this.item = item;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      // The second argument arrives boxed and is unboxed to the int mask; the result is always
      // Unit.
      this.invoke((androidx.compose.runtime.k_2)var1, ((Number)var2).intValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(androidx.compose.runtime.k_2 $composer, int $force) {
      // The mask keeps bits 0, 1 and 3 of $force: a $force of 2 gives 2 and can skip the body when
      // the composer check also holds, while 3 gives 3 and always runs it.
      if (($force & 11) == 2 && $composer.k()) {
         $composer.N();
      } else {
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.P(929761487, $force, -1, "com.sylavel.api.article.component.RowVideoShortCarousal.bind.<anonymous>.<anonymous>.<anonymous> (RowVideoShortCarousal.kt:44)");
         }

         // An empty list composes nothing at all, spacers included.
         if (!NewsCarouselItem.access$getCarouselNews$p(this.item).isEmpty()) {
            NewsCarouselItem carouselItem = this.item;
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            w.c_2.m_2 verticalArrangement = w.c_2.a.h();
            e1.e_2.a_2 alignment = e1.e_2.a;
            // The column stacks its children with the vertical arrangement and aligns them with
            // alignment.k(); the box below uses alignment.o() instead.
            b2.f0_2 columnMeasurePolicy = w.h_2.a(verticalArrangement, alignment.k(), $composer, 0);
            int compositeKeyHash = androidx.compose.runtime.h_2.a($composer, 0);
            androidx.compose.runtime.x_2 localMap = $composer.s();
            androidx.compose.ui.e_2 materialized = androidx.compose.ui.c_2.e($composer, companion);
            d2.g_2.a_2 nodeCompanion = d2.g_2.k3;
            q20.a_2 factory = nodeCompanion.a();
            // Emit the Column layout node
            if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            // The factory builds a new node only on the branch where h() is true; the other branch
            // takes no factory.
            $composer.J();
            if ($composer.h()) {
               $composer.z(factory);
            } else {
               $composer.t();
            }

            androidx.compose.runtime.k_2 columnUpdater = e4_2.a($composer);
            e4_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            e4_2.c(columnUpdater, localMap, nodeCompanion.g());
            q20.p_2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is written when the first test holds or the stored value differs, so an
            // unchanged hash is left as it is.
            if (columnUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.E(), compositeKeyHash)) {
               columnUpdater.u(compositeKeyHash);
               columnUpdater.x(compositeKeyHash, setCompositeKeyHash);
            }

            // The materialized modifier is set last, after the measure policy, the local map and
            // the key hash.
            e4_2.c(columnUpdater, materialized, nodeCompanion.f());
            w.k_2 columnScope = w.k_2.a;
            // Declared once so the leading and trailing spacers keep the same height.
            float spacerHeight = 18;
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(companion, a3.h_2.h(spacerHeight)), $composer, 6);
            // The background switches between the dark and light theme tokens. The box gets 16 dp
            // padding.
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.layout.q_2.k(androidx.compose.foundation.b_2.d(companion, q.o_2.a($composer, 0) ? AppColors.darkBackgroundColor() : AppColors.lightBackgroundColor(), null, 2, null), 0.0F, a3.h_2.h(16), 1, null);
            b2.f0_2 boxMeasurePolicy = androidx.compose.foundation.layout.f_2.g(alignment.o(), false);
            int boxKeyHash = androidx.compose.runtime.h_2.a($composer, 0);
            androidx.compose.runtime.x_2 boxLocalMap = $composer.s();
            androidx.compose.ui.e_2 boxMaterialized = androidx.compose.ui.c_2.e($composer, boxModifier);
            q20.a_2 boxFactory = nodeCompanion.a();
            // Emit the Box layout node
            if (!($composer.l() instanceof androidx.compose.runtime.d_2)) {
               androidx.compose.runtime.h_2.c();
            }

            $composer.J();
            if ($composer.h()) {
               $composer.z(boxFactory);
            } else {
               $composer.t();
            }

            androidx.compose.runtime.k_2 boxUpdater = e4_2.a($composer);
            e4_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            e4_2.c(boxUpdater, boxLocalMap, nodeCompanion.g());
            q20.p_2 boxSetCompositeKeyHash = nodeCompanion.b();
            if (boxUpdater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.E(), boxKeyHash)) {
               boxUpdater.u(boxKeyHash);
               boxUpdater.x(boxKeyHash, boxSetCompositeKeyHash);
            }

            e4_2.c(boxUpdater, boxMaterialized, nodeCompanion.f());
            androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
            // Read after the box is opened, so these values go to the carousel inside the box.
            boolean showTitle = NewsCarouselItem.access$getShowTitle$p(carouselItem);
            String title = NewsCarouselItem.access$getTitle$p(carouselItem);
            Iterable carouselNews = (Iterable)NewsCarouselItem.access$getCarouselNews$p(carouselItem);
            // Two carousels with 8 and 3 stories give 5 + 3 = 8 stories, kept in carousel order.
            ArrayList stories = new ArrayList<>();
            // Up to five stories from each carousel, merged into one
            for (CarouselStories carouselStories : (Iterable<CarouselStories>)carouselNews) {
               CollectionsKt.addAll(stories, (Iterable)CollectionsKt.take((Iterable)carouselStories.getStories(), 5));
            }

            // One merged CarouselStories is passed. The handlers read the item's fields only when
            // invoked, not at this point.
            ShortVideoCarouselKt.ShortVideoCarousel(showTitle, title, CollectionsKt.listOf(new CarouselStories(stories)), new StoryClickHandler(carouselItem), new ViewAllHandler(carouselItem), new SelectionHandler(carouselItem), false, $composer, 1573376, 0);
            // Closes the box, so the trailing spacer below becomes a sibling of the box in the
            // column rather than a child of it.
            $composer.w();
            // Matches the leading spacer, so the box gets the same 18 dp above and below.
            w.o0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, a3.h_2.h(spacerHeight)), $composer, 6);
            // Closes the column that was opened first; the two closes must stay in this order.
            $composer.w();
         }

         // Ends the trace section only under the same check that began it.
         if (androidx.compose.runtime.n_2.H()) {
            androidx.compose.runtime.n_2.O();
         }
      }
   }
}
