package app.comments.model

import app.comments.api.ModerationStatus
import com.google.gson.annotations.SerializedName

/**
 * A comment as the reader's comments screens show it (the comments service's fields): its author,
 * text, story, the comment it answers, its first replies, like and flag summaries, moderation
 * status and how long it can be edited.
 */
data class CommentItem(
    val replyCount: Int,
    @SerializedName("user") val author: CommentAuthor,
    @SerializedName("created_at") val createdAt: String,
    val body: String?,
    val id: String,
    val parent: CommentItem?,
    @SerializedName("action_summaries") val actionSummaries: List<ActionSummary>?,
    @SerializedName("asset") val article: CommentBody,
    val replies: CommentReplies?,
    val depth: Int,
    val status: ModerationStatus?,
    @SerializedName("editing") val editInfo: CommentTimestamp?,
)

data class CommentAuthor(val id: String, @SerializedName("username") val name: String)

/** The story a comment is on. */
data class CommentBody(val id: String?, val url: String?, val title: String?)

/** A count of one kind of action (likes, flags); [currentUserAction] is the reader's own. */
data class ActionSummary(
    @SerializedName("__typename") val type: String,
    val count: Int,
    @SerializedName("current_user") val currentUserAction: ActionLink?,
)

data class ActionLink(val id: String?)

/** A page of comments: a comment's replies, or the reader's own comments. */
data class CommentReplies(
    @SerializedName("nodes") val comments: List<CommentItem>?,
    val hasNextPage: Boolean,
    val endCursor: String?,
)

/** Whether a comment was edited and until when it can be. */
data class CommentTimestamp(val edited: Boolean, val editableUntil: String?)
