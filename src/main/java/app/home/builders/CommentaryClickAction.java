/*
 * Adapts a possibly null one-argument callback into the no-argument action that
 * renderCommentaryBlock builds for the commentary modifier. The block's story is read only when
 * the action runs.
 */
package app.home.builders;

import com.sylavel.handset.ui.states.HomeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Passes the commentary's news story to the click callback, if one is set.
final class CommentaryClickAction extends Lambda implements Function0 {
    final Function1 onClick;
    final HomeView.UiBlock.CommentaryBlock block;

    @Override
    public Object invoke() {
        invokeCommentaryClick();
        return Unit.INSTANCE;
    }

    public final void invokeCommentaryClick() {
        Function1 onClick = this.onClick;
        if (onClick != null) {
            onClick.invoke(this.block.getNewsStory());
        }
    }

    CommentaryClickAction(Function1 function1, HomeView.UiBlock.CommentaryBlock commentaryBlock) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.onClick = function1;
        this.block = commentaryBlock;
    }
}
