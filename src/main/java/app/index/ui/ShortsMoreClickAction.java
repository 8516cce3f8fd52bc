/*
 * Zero-argument action for the shorts carousel's more item. When run, it passes the ids of all of
 * the carousel's news, taken from SectionsHelper.newsIds, and the carousel title to the stored
 * two-argument listener. It does nothing when that listener is null.
 */
package app.index.ui;

import app.sections.SectionsHelper;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import q20.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ShortsMoreClickAction extends Lambda implements Function0 {
   final Function2 listener;
   final IndexView.UiBlock.VideoShortsCarousal carousal;

   ShortsMoreClickAction(Function2 $listener, IndexView.UiBlock.VideoShortsCarousal $carousal) {
      super(0);
      this.listener = $listener;
      this.carousal = $carousal;
   }

   @Override
   public Object invoke() {
      this.invokeMoreClick();
      return Unit.INSTANCE;
   }

   public final void invokeMoreClick() {
      Function2 moreClickHandler = this.listener;
      if (moreClickHandler != null) {
         moreClickHandler.invoke(SectionsHelper.newsIds(this.carousal.getNews()), this.carousal.getCarousalTitle());
      }

   }
}
