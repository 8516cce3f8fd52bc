/*
 * Zero-argument action that calls the item's see-all callback with its current carousel list and
 * title, both read at call time. Without a callback, invoking it has no effect.
 */
package com.sylavel.api.article.component;

final class ViewAllHandler extends kotlin.jvm.internal.Lambda implements q20.a_2 {
   final NewsCarouselItem item;

   ViewAllHandler(NewsCarouselItem item) {
      super(0);
      this.item = item;
   }

   @Override
   public Object invoke() {
      this.invoke_2();
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke_2() {
      q20.p_2 callback = NewsCarouselItem.access$getOnSeeAll$p(this.item);
      if (callback != null) {
         callback.invoke(NewsCarouselItem.access$getCarouselNews$p(this.item), NewsCarouselItem.access$getTitle$p(this.item));
      }
   }
}
