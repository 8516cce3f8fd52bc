/*
 * The view-discussion screen's state, its one-shot effects and its events. The screen reads
 * CommentsViewDiscussionDataUiState, whose threads arrive through a StateFlow and whose flags
 * start as loading, untitled and showing one thread. Effects extend CommonUiEffect, so a single
 * field can hold either redirect or the Idle reset value. Each event carries the ids and text its
 * handler needs.
 */
package uistate

import android.app.Activity
import apimodel.CommentsSubThread
import flag.FlagActionItemType
import flag.FlagReason
import kotlinx.coroutines.flow.StateFlow
import java.lang.ref.WeakReference

/** What the view-discussion screen shows: its threads, and whether it shows one or all of them. */
data class CommentsViewDiscussionDataUiState(
    val comments: StateFlow<List<CommentsSubThread>>,
    val isLoading: Boolean = true,
    val title: String = "",
    val showAllComments: Boolean = false,
    val isCommentPosted: Boolean = false,
)

/** An effect a comments screen handles once and then resets. */
interface CommonUiEffect {
    /**
     * A single object, so every reset puts back the same instance and a check for "nothing
     * pending" is one equality test.
     */
    object Idle : CommonUiEffect
}

/**
 * Sealed, so a when over these effects must cover both redirects; as a CommonUiEffect each one
 * fits wherever Idle does.
 */
sealed class DiscussionUiEffect : CommonUiEffect {
    /**
     * The address comes with the effect, so whoever emits it chooses the guideline page.
     */
    class RedirectToCommentGuideLines(val url: String) : DiscussionUiEffect()
    object RedirectToTermsCondition : DiscussionUiEffect()
}

/** The view-discussion screen's events. */
sealed class CommentsDiscussionEvent {
    class LoadDiscussion(val commentId: String) : CommentsDiscussionEvent()
    /**
     * The WeakReference keeps a queued event from holding the activity alive; get() returns null
     * once the activity is collected.
     */
    class SignInClicked(val activity: WeakReference<Activity>) : CommentsDiscussionEvent()
    class SignUpClicked(val activity: WeakReference<Activity>) : CommentsDiscussionEvent()
    object CommentGuidelinesClicked : CommentsDiscussionEvent()
    object CommentTermsConditionClicked : CommentsDiscussionEvent()
    /**
     * Plain classes, not data classes: two replies with the same fields are still unequal, so each
     * tap stays a distinct event.
     */
    class PostReply(val parentCommentId: String, val commentBody: String, val position: Int, val articleId: String) :
        CommentsDiscussionEvent()
    class PostComment(val commentBody: String, val articleId: String) : CommentsDiscussionEvent()
    class EditComment(
        val commentId: String, val createdAt: String, val commentBody: String, val position: Int,
        val articleId: String, val articleTitle: String
    ) : CommentsDiscussionEvent()
    /**
     * The chosen sort index goes with the article whose comments it reorders.
     */
    class SortChanged(val index: Int, val articleId: String) : CommentsDiscussionEvent()
    class CommentClicked(val thread: CommentsSubThread) : CommentsDiscussionEvent()
    class LikeComment(val commentId: String, val likeId: String) : CommentsDiscussionEvent()
    class FlagComment(
        val userId: String, val commentId: String, val message: String, val reason: FlagReason,
        val itemType: FlagActionItemType
    ) : CommentsDiscussionEvent()
    /**
     * An object: it carries nothing, and every dismissal is the same instance.
     */
    object DismissPostedMessage : CommentsDiscussionEvent()
}
