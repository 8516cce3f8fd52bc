/*
 * Builds the discussion screen's pieces: the bottom-sheet states, a sort menu, the confirmation
 * notice and the lazy list of comment threads. ListOfComments reads the threads from a State, so a
 * new list value recomposes the list. Each comment item's reply, edit, like and flag events go to
 * the caller's callbacks with their arguments unchanged and in the same order. The Reply and Edit
 * sheet states hold exactly the values the reply and edit callbacks deliver, so a caller can build
 * a sheet state straight from a callback.
 */
package app.comments.myactivity

import androidx.annotation.DrawableRes
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import apimodel.CommentsSubThread
import com.sylavel.comments.CommentsViewDiscussionViewModel
import com.sylavel.comments.R
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import app.comments.component.CommentItemKt
import app.comments.component.CommentsTab
import app.comments.model.CommentItem
import flag.FlagActionItemType
import flag.FlagReason
import theme.LocalCommentsTheme
import widgets.CommentsViewType

/** The discussion screen's sheet: sign-in prompt, reply to a comment, or edit one. */
sealed class ReplyCommentBottomSheetStates {
    /**
     * An object, because it carries no data: one shared instance, so an identity check finds it.
     */
    object SignIn : ReplyCommentBottomSheetStates()
    /**
     * Holds the three values onReplyClick delivers, in the same order. It is a plain class, so two
     * Reply states with equal fields are still not equal.
     */
    class Reply(val commentId: String, val replyTo: String, val position: Int) : ReplyCommentBottomSheetStates()
    /**
     * Holds the five values onEditClick delivers, in the same order: comment id, editable-until
     * time, body, position and article id. It has identity equality, like Reply.
     */
    class Edit(
        val parentCommentId: String, val editableUntil: String, val commentBody: String, val position: Int,
        val articleId: String
    ) : ReplyCommentBottomSheetStates()
}

/** The sort menu: while [expanded], the options, [selected] first marked; a tap hands on its index. */
@Composable
fun SortDropdown(options: List<String>, expanded: Boolean, onDismiss: () -> Unit, selected: Int, onSelect: (Int) -> Unit) {
    // Returns before emitting anything, so a closed menu takes no space and has no options in the
    // composition.
    if (!expanded) return
    Column {
        // The index handed on is the option's place in options. With ["Newest", "Oldest"] and
        // selected = 1, the rows read "Newest" and "• Oldest", and tapping "Newest" calls
        // onSelect(0). A selected value outside the range marks no row.
        options.forEachIndexed { index, option ->
            Text(text = if (index == selected) "• $option" else option, modifier = Modifier.clickable { onSelect(index) })
        }
        // Cancel only calls onDismiss. The menu stays open until the caller passes expanded =
        // false.
        Text(text = stringResource(R.string.comments_cancel), modifier = Modifier.clickable { onDismiss() })
    }
}

/** The confirmation over the discussion list; the same notice the comments screen shows. */
@Composable
fun InfoSnackBar(@DrawableRes iconResource: Int, infoMessage: String, dismissAction: () -> Unit, modifier: Modifier = Modifier) =
    CommentsPostSuccessfulNotification(iconResource, infoMessage, dismissAction, modifier)

/**
 * The discussion's threads under the guidelines links: each comment as a comment item (author,
 * text, likes, reply and report actions, its replies below it), the discussion's own comment
 * outlined in the accent. Showing one thread, a link under it opens all the article's comments.
 */
@Composable
fun ListOfComments(
    comments: State<List<CommentsSubThread>>,
    title: String,
    onReplyClick: (String, String, Int) -> Unit,
    onEditClick: (String, String, String, Int, String) -> Unit,
    onCommentClick: (CommentsSubThread) -> Unit,
    onLike: (String, String) -> Unit,
    onFlag: (String, String, String, FlagReason, FlagActionItemType) -> Unit,
    onCommentGuidelineClicked: () -> Unit,
    onCommentTermsConditionClicked: () -> Unit,
    commentsDiscussionViewModel: CommentsViewDiscussionViewModel,
    closeSheet: () -> Unit,
    viewType: CommentsViewType,
    articleId: String,
    listState: LazyListState,
    isRefreshing: Boolean,
) {
    // The caller owns listState, so it keeps the scroll position and can read it. The header row
    // is lazy item 0, so the thread at position p is lazy item p + 1.
    LazyColumn(state = listState) {
        item {
            Row(Modifier.padding(16.dp)) {
                Text(text = stringResource(R.string.text_comment_guidelines), modifier = Modifier.clickable { onCommentGuidelineClicked() })
                Text(text = stringResource(R.string.text_comment_term_condition), modifier = Modifier.clickable { onCommentTermsConditionClicked() })
            }
        }
        // Reads the count from comments.value inside the list content, so a new list value reruns
        // this. Here position indexes comments.value and does not count the header.
        items(comments.value.size) { position ->
            val thread = comments.value[position]
            // Only the thread's top-level comment id is checked. The border comes before the
            // padding, so the 1 dp accent outline with 4 dp corners surrounds the padded content.
            val modifier = if (commentsDiscussionViewModel.isHighlightedComment(thread.comment.id))
                Modifier.border(1.dp, LocalCommentsTheme.current.accentColor(), RoundedCornerShape(4.dp)) else Modifier
            Column(modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
                // The item gets the thread's top comment, the caller's callbacks, the thread's
                // position, its reply count in a mutable state, and the tab whose name equals
                // viewType's. CommentsTab.valueOf throws IllegalArgumentException if no tab has
                // that name.
                CommentItemKt.CommentItem(
                    thread.comment,
                    q20.q_2<String, String, Int, Unit> { id, replyTo, index -> onReplyClick(id, replyTo, index) },
                    q20.s_2<String, String, String, Int, String, Unit> { id, until, body, index, article ->
                        onEditClick(id, until, body, index, article)
                    },
                    q20.l_2<CommentItem, Unit> { onLike(it.id, "") },
                    q20.p_2<String, String, Unit> { id, likeId -> onLike(id, likeId) },
                    q20.s_2<String, String, String, FlagReason, FlagActionItemType, Unit> { user, id, message, reason, type ->
                        onFlag(user, id, message, reason, type)
                    },
                    null, position, mutableStateOf(thread.replies.size, null), CommentsTab.valueOf(viewType.name),
                    null, commentsDiscussionViewModel, currentComposer as k_2, 0, 0, 64 or 1024
                )
                // Only the single-thread view adds the link, and it hands the whole thread to
                // onCommentClick.
                if (viewType == CommentsViewType.VIEWDISCUSSTION) {
                    Text(text = stringResource(R.string.comments_view_all), modifier = Modifier.clickable { onCommentClick(thread) })
                }
            }
        }
    }
}
