package state

import app.comments.model.CommentItem
import flag.FlagActionItemType
import flag.FlagReason

/** What the article comments screen tells its CommentsPageViewModel. */
sealed class CommentsUiEvent {
    /** The screen's arguments: URL-encoded CommentsArgs JSON, naming the article. */
    data class SetCommentsArgs(val commentsArgValue: String) : CommentsUiEvent()

    /** The screen opens in the service's one language; nothing to choose. */
    object DefaultLanguageSelection : CommentsUiEvent()

    /** Loads the first page of the article's comments. */
    object FetchComments : CommentsUiEvent()

    /** Loads the page after the last one loaded, if there is one. */
    object LoadMoreComments : CommentsUiEvent()

    /** Posts [comment] on the article. */
    data class Submit(val comment: String) : CommentsUiEvent()

    /** The box under the list, whose use accepts the guidelines: posts [comment] on the article. */
    data class CommentGuidelinesClicked(val comment: String) : CommentsUiEvent()

    /** Posts [comment] as a reply to the comment [parentId]. */
    data class PostReply(val parentId: String, val comment: String) : CommentsUiEvent()

    /** The reader's own comment [commentId] now reads [comment]. */
    data class EditComment(val commentId: String, val comment: String) : CommentsUiEvent()

    /** The reader likes [comment]. */
    data class LikeComment(val comment: CommentItem) : CommentsUiEvent()

    /** The reader takes back their like [likeId] of the comment [commentId]. */
    data class DeleteComment(val commentId: String, val likeId: String) : CommentsUiEvent()

    /** The reader reports the comment, or its author's name ([type]), with a reason and text. */
    data class ReportComment(
        val userId: String, val commentId: String, val message: String, val reason: FlagReason, val type: FlagActionItemType
    ) : CommentsUiEvent()

    /** The posted-comment confirmation was dismissed. */
    object ShowToast : CommentsUiEvent()

    /** A comment's replies were expanded; the list keeps its own count. */
    object RepliesExpanded : CommentsUiEvent()
}
