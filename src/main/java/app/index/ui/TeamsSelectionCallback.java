/*
 * Forwards each boolean visibility change from the teams carousel to an optional
 * VisibilityListener. With a null listener it does nothing.
 */
package app.index.ui;

import app.article.VisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TeamsSelectionCallback extends Lambda implements Function1 {
   final VisibilityListener listener;

   TeamsSelectionCallback(VisibilityListener $listener) {
      super(1);
      this.listener = $listener;
   }

   @Override
   public Object invoke(Object p1) {
      // The argument must be a non-null Boolean, because it is unboxed before the listener is
      // checked.
      this.invoke(((Boolean) p1).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean onVisibilityChanged) {
      VisibilityListener visibilityListener = this.listener;
      if (visibilityListener != null) {
         visibilityListener.onVisibilityChanged(onVisibilityChanged);
      }

   }
}
