package di;

import com.sylavel.comments.ui.CommentsFragment;

/**
 * HiltCommentsFragment casts its generated component to this type and injects once.
 */
public interface FragmentComponent {
    void inject(CommentsFragment commentsFragment);
}
