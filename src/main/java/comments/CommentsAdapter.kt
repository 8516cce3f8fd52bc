/*
 * Backs a RecyclerView with one mixed list of Comment and ReplyMeta items. An optional loading row
 * sits at the end and is not stored in the list. The view type comes from the item's class, or
 * from the loading flag for the position past the end. Rows are built in code, and bindComment
 * depends on their child order. Taps are passed out through the constructor callbacks, while the
 * host changes the rows with setComments, addComments, removeAt and insertReplies.
 */
package comments

import android.text.format.DateUtils.getRelativeTimeSpanString
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.adelaideadvertiser.R
import com.sylavel.coraltalk.model.ActionType
import com.sylavel.coraltalk.model.Comment
import display.dp

/**
 * The comments list: comment rows (author, time, text, and like / reply / report / edit), "more
 * replies" rows ([ReplyMeta]) and, while a page loads, a loading row at the end. A closed thread
 * offers no reply. A comment the user has liked offers unlike, with the id of that like.
 */
class CommentsAdapter(
    private val onLike: (Comment) -> Unit,
    private val onUnlike: (String, String) -> Unit,
    private val onFlag: (String, String) -> Unit,
    private val onReply: (String, String) -> Unit,
    private val onMoreReplies: (ReplyMeta) -> Unit,
    private val onEdit: (Comment) -> Unit,
    private val commentClosed: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<Any>()
    private var loading = false

    /**
     * Returns the live list, not a copy, so edits made through it change the adapter's rows.
     */
    fun items(): MutableList<Any> = items

    fun setComments(comments: List<*>) {
        items.clear()
        // Null entries are dropped before storing.
        items.addAll(comments.filterNotNull())
        notifyDataSetChanged()
    }

    fun addComments(comments: List<Any>) {
        val start = items.size
        items.addAll(comments)
        // Only the appended range is reported. For example, 10 rows plus 5 new ones reports
        // positions 10 to 14.
        notifyItemRangeInserted(start, comments.size)
    }

    /**
     * Neither this method nor insertReplies makes a notify call of its own.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
    }

    fun insertReplies(position: Int, replies: List<Comment>) {
        items.addAll(position, replies)
    }

    fun setLoading(loading: Boolean) {
        // An unchanged flag returns early, so the loading row is never inserted or removed twice.
        if (this.loading == loading) return
        this.loading = loading
        // The loading row's position is always items.size, one past the last stored row.
        if (loading) notifyItemInserted(items.size) else notifyItemRemoved(items.size)
    }

    override fun getItemCount() = items.size + if (loading) 1 else 0

    /**
     * Any position at or past the end of the list is the loading row.
     */
    override fun getItemViewType(position: Int) = when {
        position >= items.size -> TYPE_LOADING
        items[position] is ReplyMeta -> TYPE_MORE
        else -> TYPE_COMMENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view: View = when (viewType) {
            TYPE_LOADING -> ProgressBar(context)
            TYPE_MORE -> TextView(context)
            else -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                repeat(3) { addView(TextView(context)) }
                addView(LinearLayout(context).apply {
                    repeat(4) { addView(TextView(context).apply { setPadding(0, 0, context.dp(16), 0) }) }
                })
            }
        }
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.setPadding(context.dp(16), context.dp(8), context.dp(16), context.dp(8))
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns null for the loading row's position, which then binds nothing.
        val item = items.getOrNull(position)
        val view = holder.itemView
        if (item is ReplyMeta) {
            (view as TextView).setText(R.string.comments_more_replies)
            view.setOnClickListener {
                // The position is read from the holder at tap time, because earlier inserts or
                // removals may have moved the row since its ReplyMeta was built.
                item.setPosition(holder.adapterPosition)
                onMoreReplies(item)
            }
        } else if (item is Comment) {
            bindComment(view as LinearLayout, item)
        }
    }

    private fun bindComment(row: LinearLayout, comment: Comment) {
        val context = row.context
        val author = comment.author()
        // Uses the display name, then the username, then an empty string.
        val authorName = author?.displayName() ?: author?.username() ?: ""
        (row.getChildAt(0) as TextView).text = authorName
        // If the date is absent or doesn't parse with the UTC pattern in DateUtils, the time text
        // is left empty.
        val date = comment.createdAt()?.date()
        (row.getChildAt(1) as TextView).text =
            date?.let { runCatching { getRelativeTimeSpanString(DateUtils.format().parse(it)!!.time) }.getOrNull() } ?: ""
        (row.getChildAt(2) as TextView).text = comment.body()

        val actions = row.getChildAt(3) as LinearLayout
        val like = comment.actionSummaries()?.firstOrNull { it.type() == ActionType.LikeActionSummary.name }
        // A non-null item switches the label to the liked string and sends the tap to onUnlike
        // with the comment id and that item's id. Otherwise the tap likes. The count shows 0 when
        // there is no like summary.
        val myLike = like?.item()
        (actions.getChildAt(0) as TextView).apply {
            text = context.getString(if (myLike != null) R.string.comments_liked_count else R.string.comments_like_count, like?.count() ?: 0)
            setOnClickListener { if (myLike != null) onUnlike(comment.id(), myLike.id()) else onLike(comment) }
        }
        (actions.getChildAt(1) as TextView).apply {
            setText(R.string.comments_reply)
            visibility = if (commentClosed) View.GONE else View.VISIBLE
            setOnClickListener { onReply(comment.id(), authorName) }
        }
        (actions.getChildAt(2) as TextView).apply {
            setText(R.string.comments_report)
            // Report sends an empty author id when the comment has no author.
            setOnClickListener { onFlag(comment.id(), author?.id() ?: "") }
        }
        (actions.getChildAt(3) as TextView).apply {
            setText(R.string.comments_edit)
            setOnClickListener { onEdit(comment) }
        }
    }

    private companion object {
        const val TYPE_COMMENT = 0
        const val TYPE_MORE = 1
        const val TYPE_LOADING = 2
    }
}
