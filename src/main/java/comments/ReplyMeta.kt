package comments

/**
 * The "more replies" row under a comment whose replies were not all loaded: [limit] replies are
 * shown, and [position] is the row's place in the list when it is tapped.
 */
class ReplyMeta(private val commentId: String, private val limit: Int, private var position: Int) {
    fun commentId() = commentId
    fun limit() = limit
    fun position() = position
    fun setPosition(position: Int) {
        this.position = position
    }
}
