package wr

/** The answer for one story's comment count. */
sealed class CommentResponse

/** The story [id] has [count] comments. */
data class CommentCountSuccess(val id: String, val count: Int) : CommentResponse()

/** The count could not be had. */
data class CommentCountFailure(val error: Throwable) : CommentResponse()
