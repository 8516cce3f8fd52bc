package app.comments.myactivity;

import com.sylavel.comments.ui.CommentsActivity;

/**
 * Injection hook for CommentsActivity. AppInjectorComponent implements this interface.
 */
public interface CommentsActivityInjector {
    void injectCommentsActivity(CommentsActivity commentsActivity);
}
