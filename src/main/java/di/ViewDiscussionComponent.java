package di;

import com.sylavel.comments.ui.ViewDiscussionActivity;

/**
 * BaseCommentsActivity casts its generated component to this type and injects once.
 */
public interface ViewDiscussionComponent {
    void inject(ViewDiscussionActivity viewDiscussionActivity);
}
