package apimodel

import app.comments.model.CommentItem

/** One thread of a discussion: a top-level comment (carrying them) and the replies loaded under it. */
class CommentsSubThread(val comment: CommentItem, val replies: List<CommentItem>)
