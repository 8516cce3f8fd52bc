package commentcount

/**
 * An article's comments as last reported: whether commenting is open and how many comments it has.
 */
data class CommentState(val isCommentsEnabled: Boolean, val commentCount: Int)
