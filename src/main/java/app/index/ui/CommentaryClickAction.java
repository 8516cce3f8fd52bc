/*
 * Bundles a click listener with a commentary block into a no-argument function. When invoked, it
 * gives the block's news story to the listener and returns Unit.
 */
package app.index.ui;

import com.sylavel.handset.ui.states.IndexView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CommentaryClickAction extends Lambda implements Function0 {
   final Function1 clickListener;
   final IndexView.UiBlock.CommentaryBlock block;

   CommentaryClickAction(Function1 clickListener, IndexView.UiBlock.CommentaryBlock block) {
      super(0);
      this.clickListener = clickListener;
      this.block = block;
   }

   @Override
   public Object invoke() {
      this.invokeOnClick();
      return Unit.INSTANCE;
   }

   public final void invokeOnClick() {
      Function1 listener = this.clickListener;
      // With a null listener the click does nothing, which is what CommentaryStoryBlock passes
      // when bit 2 of its defaults is set.
      if (listener != null) {
         listener.invoke(this.block.getNewsStory());
      }

   }
}
