package apimodel

import com.sylavel.coraltalk.model.Comment

/** One thread of a discussion: a top-level comment and the replies loaded under it. */
class CommentsSubThread(val comment: Comment, val replies: List<Comment>)
