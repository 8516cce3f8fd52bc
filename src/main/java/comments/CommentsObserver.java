package comments;

import com.sylavel.api.article.component.CommentsRow;

/**
 * Implemented by an article screen that shows the comment count of the article on screen: it is
 * told each article's count, or that the count failed.
 */
public interface CommentsObserver extends CommentsRow.CommentsListener {
}
