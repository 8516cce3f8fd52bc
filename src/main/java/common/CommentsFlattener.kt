package common

import com.sylavel.coraltalk.model.Comment
import comments.ReplyMeta

/**
 * Turns comments with their loaded replies into list rows: each comment, then its replies, then a
 * [ReplyMeta] row when the comment has more replies than were loaded.
 */
object CommentsFlattener {
    @JvmStatic
    fun flatten(comments: List<Any>): MutableList<Any> {
        val rows = mutableListOf<Any>()
        for (item in comments) {
            rows.add(item)
            val replies = (item as? Comment)?.replies() ?: continue
            val shown = replies.comments().orEmpty()
            rows.addAll(shown)
            if (replies.hasMore()) {
                rows.add(ReplyMeta(item.id(), shown.size, rows.size))
            }
        }
        return rows
    }
}
