package widgets

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.p1_2
import app.comments.component.CommentItemKt
import app.comments.component.CommentsTab
import app.comments.model.CommentItem
import com.sylavel.comments.CommentsPageViewModel
import com.sylavel.comments.CommentsViewDiscussionViewModel
import flag.FlagActionItemType
import flag.FlagReason

/**
 * One comment of the article's comments list with its replies, [visibleReplyCount] of them
 * shown, drawn as the comment item. A reply goes to [onReplyClick] as (comment id, whether that
 * comment is itself a reply, the name answered); an edit to [onEditClick] as (comment id,
 * editable until, text, article id, whether it is a reply).
 */
fun CommentCard(
    comment: CommentItem,
    onReplyClick: (String, Boolean, String) -> Unit,
    onEditClick: (String, String, String, String, Boolean) -> Unit,
    onLikeClick: (CommentItem) -> Unit,
    onUnlikeClick: (String, String) -> Unit,
    reportComment: (String, String, String, FlagReason, FlagActionItemType) -> Unit,
    index: Int,
    visibleReplyCount: MutableState<Int>,
    fromScreen: CommentsTab,
    viewDiscussionViewModel: CommentsPageViewModel?,
    viewAllReplyViewModel: CommentsViewDiscussionViewModel?,
) {
    CommentItemKt.CommentItem(
        comment,
        q20.q_2<String, String, Int, Unit> { id, replyTo, _ -> onReplyClick(id, id != comment.id, replyTo) },
        // The action's second argument is the parent's id: the deadline is the edited comment's own.
        q20.s_2<String, String, String, Int, String, Unit> { id, _, body, _, articleId ->
            onEditClick(id, editableUntil(comment, id), body, articleId, id != comment.id)
        },
        q20.l_2<CommentItem, Unit> { onLikeClick(it) },
        q20.p_2<String, String, Unit> { id, likeId -> onUnlikeClick(id, likeId) },
        q20.s_2<String, String, String, FlagReason, FlagActionItemType, Unit> { user, id, message, reason, type ->
            reportComment(user, id, message, reason, type)
        },
        null, index, visibleReplyCount as p1_2<*>, fromScreen, viewDiscussionViewModel, viewAllReplyViewModel,
        currentComposer as k_2, 0, 0, 64
    )
}

/** Until when the comment [id] (this one or one of its replies) can be edited, as the service gives it; "" if unknown. */
private fun editableUntil(comment: CommentItem, id: String): String =
    (if (id == comment.id) comment else comment.replies?.comments?.firstOrNull { it.id == id })?.editInfo?.editableUntil ?: ""
