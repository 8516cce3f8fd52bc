/*
 * Turns a one-argument story click into the item's two-argument callback, passing the NewsStory
 * with the item's current carousel list. A null story fails the null check, and a null callback
 * makes the click do nothing.
 */
package com.sylavel.api.article.component;

import com.sylavel.api.content.model.NewsStory;

final class StoryClickHandler extends kotlin.jvm.internal.Lambda implements q20.l_2 {
   final NewsCarouselItem item;

   StoryClickHandler(NewsCarouselItem item) {
      super(1);
      this.item = item;
   }

   @Override
   public Object invoke(Object var1) {
      this.a((NewsStory)var1);
      return kotlin.Unit.INSTANCE;
   }

   public final void a(NewsStory it) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
      q20.p_2 callback = NewsCarouselItem.access$getOnStoryClick$p(this.item);
      if (callback != null) {
         callback.invoke(it, NewsCarouselItem.access$getCarouselNews$p(this.item));
      }
   }
}
