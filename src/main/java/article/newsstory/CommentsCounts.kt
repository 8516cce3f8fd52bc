@file:JvmName("CommentsCounts")

package article.newsstory

import com.sylavel.api.content.model.Content
import com.sylavel.api.content.model.NewsStory
import comments.CommentRepository
import timber.log.Timber

/**
 * Asks the comment-count service for each story that allows comments, by its id and link, and
 * writes the count into the story the caller's list holds; a failed count is only logged and the
 * story keeps the count it had. Other content is never queried.
 */
suspend fun fetchCommentsCounts(repository: CommentRepository, stories: List<Content>) {
    stories.filterIsInstance<NewsStory>().filter { it.isCommentsAllowed }.forEach { story ->
        repository.getCommentCount(story.id, story.link.orEmpty()) { count, error ->
            if (error == null) story.commentsCount = count.count
            else Timber.i("Failed to fetch comments count %s", error)
        }
    }
}
