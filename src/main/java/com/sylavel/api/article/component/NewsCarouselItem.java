/*
 * Presents a news carousel as a RecyclerView row. The constructor stores the stories, title, flags
 * and callbacks, and bindViewHolder sets a ComposeView's content to a themed surface whose body is
 * a ShortVideoCarouselContent built over this item. The static access methods expose the private
 * fields to SelectionHandler, StoryClickHandler and ViewAllHandler, which read them when invoked,
 * so a list set through setCarouselNews later is what they pass on. The row is never full width.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.f4_2;
import androidx.recyclerview.widget.RecyclerView;

import actions.UtilityActions;
import com.sylavel.api.article.component.ArticleRow.ComponentType;
import theme.ThemedSurface;

import java.util.List;

public final class NewsCarouselItem extends ComposeRow {
   /**
    * May be null; SelectionHandler checks before forwarding.
    */
   private final UtilityActions selectionListener;
   /**
    * Two-argument callbacks: onStoryClick receives a story and the carousel list, onSeeAll the
    * list and the title; either may be null.
    */
   private q20.p_2 onStoryClick;
   private q20.p_2 onSeeAll;
   private List carouselNews;
   private String title;
   private boolean showTitle;

   /**
    * Rejects null; the stored reference is replaced, not copied.
    */
   public final void setCarouselNews(List carouselNews) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");
      this.carouselNews = carouselNews;
   }

   @Override
   public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      // The holder must be a ComposeViewHolder, or the cast throws ClassCastException.
      ComposeView view = ((ComposeViewHolder)viewHolder).getComposeView();
      view.setViewCompositionStrategy(f4_2.d_2.b);
      final class ComposableContent extends kotlin.jvm.internal.Lambda implements q20.p_2 {
         ComposableContent() {
            super(2);
         }

         public final void invoke(androidx.compose.runtime.k_2 $composer, int $force) {
            // With $force & 11 equal to 2 and k() true, N() runs instead of drawing the surface.
            if (($force & 11) == 2 && $composer.k()) {
               $composer.N();
            } else {
               if (androidx.compose.runtime.n_2.H()) {
                  androidx.compose.runtime.n_2.P(-482905805, $force, -1, "com.sylavel.api.article.component.RowVideoShortCarousal.bind.<anonymous>.<anonymous> (RowVideoShortCarousal.kt:43)");
               }

               ThemedSurface.render(false, z0.d_2.e(929761487, true, new ShortVideoCarouselContent(NewsCarouselItem.this), $composer, 54), $composer, 48, 1);
               if (androidx.compose.runtime.n_2.H()) {
                  androidx.compose.runtime.n_2.O();
               }
            }
         }

         @Override
         public Object invoke(Object var1, Object var2) {
            this.invoke((androidx.compose.runtime.k_2)var1, ((Number)var2).intValue());
            return kotlin.Unit.INSTANCE;
         }
      }

      view.setContent(z0.d_2.c(-482905805, true, new ComposableContent()));
   }

   /**
    * Each accessor returns the field's current value, so the handlers see later changes.
    */
   public static final List access$getCarouselNews$p(NewsCarouselItem $this) {
      return $this.carouselNews;
   }

   public static final UtilityActions access$getSelectionListener$p(NewsCarouselItem $this) {
      return $this.selectionListener;
   }

   public static final q20.p_2 access$getOnStoryClick$p(NewsCarouselItem $this) {
      return $this.onStoryClick;
   }

   public static final q20.p_2 access$getOnSeeAll$p(NewsCarouselItem $this) {
      return $this.onSeeAll;
   }

   public static final String access$getTitle$p(NewsCarouselItem $this) {
      return $this.title;
   }

   public static final boolean access$getShowTitle$p(NewsCarouselItem $this) {
      return $this.showTitle;
   }

   @Override
   public boolean isFullWidth() {
      return false;
   }

   /**
    * Only carouselNews is null-checked; title, listener and both callbacks may be null.
    */
   public NewsCarouselItem(Context context, int id, boolean showTitle, String title, UtilityActions selectionListener, List carouselNews, q20.p_2 onStoryClick, q20.p_2 onSeeAll) {
      super(context, ComponentType.GENERIC_NEWS_CAROUSEL, id);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselNews, "carouselNews");
      this.showTitle = showTitle;
      this.title = title;
      this.selectionListener = selectionListener;
      this.carouselNews = carouselNews;
      this.onStoryClick = onStoryClick;
      this.onSeeAll = onSeeAll;
   }
}
