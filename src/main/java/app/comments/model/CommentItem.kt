package app.comments.model

import app.comments.api.ModerationStatus
import com.google.gson.annotations.SerializedName
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * A comment as the reader's comments screens show it (the comments service's fields): its author,
 * text, story, the comment it answers (as a reference, or in full for the reader's own comments),
 * its first replies, like and flag summaries, depth in its thread, moderation status and how long
 * it can be edited; then how a list shows it: whether it is shown, whether its replies are
 * expanded and how many of them are shown.
 */
data class CommentItem(
    val replyCount: Int,
    @SerializedName("user") val author: CommentAuthor,
    @SerializedName("created_at") val createdAt: String,
    val body: String?,
    val id: String,
    @SerializedName("parentRef") val reference: CommentReference?,
    val parent: CommentItem?,
    val permalink: String?,
    @SerializedName("action_summaries") val actionSummaries: List<ActionSummary>?,
    @SerializedName("asset") val article: CommentBody,
    val replies: CommentReplies?,
    val depth: Int,
    val status: ModerationStatus?,
    @SerializedName("editing") val editInfo: CommentTimestamp?,
    val isVisible: Boolean,
    var isExpanded: Boolean,
    var visibleReplyCount: Int,
) {
    /** More than one reply came with the comment, so a list can show more or fewer of them. */
    val hasMoreReplies: Boolean get() = (replies?.comments?.size ?: 0) > 1

    /**
     * The form Kotlin compiles default arguments to, as the decompiled files call it (javac cannot
     * call Kotlin's synthetic one): bit n of [mask] set, argument n takes its default (the full
     * parent none, not expanded, no replies shown).
     */
    constructor(
        replyCount: Int, author: CommentAuthor, createdAt: String, body: String?, id: String,
        reference: CommentReference?, parent: CommentItem?, permalink: String?, actionSummaries: List<ActionSummary>?,
        article: CommentBody, replies: CommentReplies?, depth: Int, status: ModerationStatus?,
        editInfo: CommentTimestamp?, isVisible: Boolean, isExpanded: Boolean, visibleReplyCount: Int, mask: Int,
        marker: DefaultConstructorMarker?,
    ) : this(
        replyCount, author, createdAt, body, id, reference, if (mask and 64 != 0) null else parent, permalink,
        actionSummaries, article, replies, depth, status, editInfo, isVisible,
        if (mask and 32768 != 0) false else isExpanded, if (mask and 65536 != 0) 0 else visibleReplyCount,
    )
}

data class CommentAuthor(
    val id: String,
    @SerializedName("username") val name: String,
    val displayName: String?,
    val avatar: String?,
) {
    /** With [mask] bit 3 set the avatar is none (the decompiled files' form of the default). */
    constructor(id: String, name: String, displayName: String?, avatar: String?, mask: Int, marker: DefaultConstructorMarker?) :
        this(id, name, displayName, if (mask and 8 != 0) null else avatar)
}

/** The comment another one answers: its id and its thread's first comment. */
data class CommentReference(val id: String, val rootId: String)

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
    val startCursor: String?,
    val endCursor: String?,
)

/** Whether a comment was edited and until when it can be. */
data class CommentTimestamp(val edited: Boolean, val editableUntil: String?)
