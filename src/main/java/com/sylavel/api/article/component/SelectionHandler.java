/*
 * Forwards a visibility flag to the listener of a NewsCarouselItem, which it reads at each call. A
 * null listener drops the event, and a non-Boolean argument fails the cast.
 */
package com.sylavel.api.article.component;

import actions.UtilityActions;

final class SelectionHandler extends kotlin.jvm.internal.Lambda implements q20.l_2 {
   final NewsCarouselItem item;

   SelectionHandler(NewsCarouselItem item) {
      super(1);
      this.item = item;
   }

   @Override
   public Object invoke(Object var1) {
      this.invoke(((Boolean)var1).booleanValue());
      return kotlin.Unit.INSTANCE;
   }

   public final void invoke(boolean it) {
      UtilityActions listener = NewsCarouselItem.access$getSelectionListener$p(this.item);
      if (listener != null) {
         listener.onVisibilityChanged(it);
      }
   }
}
