/*
 * Feeds a RecyclerView with section rows plus one trailing loading-indicator item. The adapter
 * keeps its own mutable rows list. addRows, markRowsRead and retainRows change that list and pass
 * a list to submitList, where SectionDiffCallback matches rows by story id and sends a payload of
 * 1000 when read status flips. Binding picks a standfirst or thumbnail holder by row type, adds
 * click and long-click listeners from the setters, and lets the row fill the view. Attach and
 * detach events go to each row's onShown and onHidden, and setLoading drives the progress bar in
 * the last item.
 */
package app.article.sections

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.article.component.ArticleRow
import com.sylavel.api.article.component.ArticleRow.ComponentType
import com.sylavel.api.article.component.CarouselBinder
import com.sylavel.api.article.component.RowLongClickListener
import com.sylavel.api.article.component.SectionRow
import com.sylavel.api.article.component.StandfirstRow
import com.sylavel.api.article.component.ThumbnailRow
import util.ProgressBarUtil

class SectionAdapter(
    private val context: Context,
    rowList: MutableList<SectionRow>,
    private val showLoader: Boolean,
) : ListAdapter<SectionRow, RecyclerView.ViewHolder>(SectionDiffCallback()) {

    /**
     * Applied to the trailing item's progress bar on each bind of that item; see setLoading.
     */
    private var loading = false
    private var rowClickListener: CarouselBinder? = null
    private var rowLongClickListener: RowLongClickListener? = null
    /**
     * Working list holding the same row objects as the submitted list; the attach and detach
     * callbacks index into it by adapter position.
     */
    private var rows: MutableList<SectionRow> = rowList

    init {
        // A copy, as in addRows, so later additions to rows are diffed against what was shown.
        submitList(rows.toList())
    }

    /**
     * View type for the trailing loader item; getItemViewType returns it only for the last
     * position.
     */
    private val loaderViewType = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The empty frame gets its progress bar inside ProgressViewHolder, whose init casts
            // itemView to FrameLayout.
            loaderViewType -> ProgressViewHolder(FrameLayout(parent.context))

            ComponentType.SECTION_STANDFIRST.ordinal -> {
                StandfirstRow.StandfirstViewHolder(LayoutInflater.from(context)
                    .inflate(R.layout.section_item_standfirst, parent, false))
            }

            else -> ThumbnailRow.ThumbnailViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.saved_section_item_thumbnail, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        try {
            // bindingAdapterPosition is -1 when the holder has no position; -1 passes the size
            // check, so rows[-1] throws and the surrounding catch absorbs it. The loader item, one
            // past the last row, fails the check.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition < rows.size) {
                rows[adapterPosition].onShown()
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        try {
            // Same position handling as onViewAttachedToWindow, with onHidden in place of onShown.
            val adapterPosition = holder.bindingAdapterPosition
            if (adapterPosition < rows.size) {
                rows[adapterPosition].onHidden()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Calls onHidden on all rows whether or not their views are attached.
     */
    fun unbindRows() {
        for (row in rows) {
            row.onHidden()
        }
    }

    // One extra item at the end holds the loading indicator
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun getItemViewType(position: Int): Int {

        // With 3 rows itemCount is 4, so position 3 is the loader and never reaches getItem.
        if (position == itemCount - 1)
            return loaderViewType

        // Any row that is not a ThumbnailRow gets the standfirst view type.
        return when (getItem(position)) {
            is ThumbnailRow -> ComponentType.SECTION_THUMBNAIL.ordinal
            else -> ComponentType.SECTION_STANDFIRST.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProgressViewHolder) {
            ProgressBarUtil.setLoading(holder.progressBar, loading)
        } else {
            val row = getItem(position) as SectionRow
            // Listeners are set before the row binds its own content.
            bindRowListeners(holder, row, position)

            if (holder is ThumbnailRow.ThumbnailViewHolder) {
                // Forces the thumbnail size from dimension resources; getDimension gives pixels as
                // a float, truncated here by toInt.
                holder.thumbnailImage?.layoutParams?.height =
                    context.resources.getDimension(R.dimen.saved_article_list_image_height)
                        .toInt()
                holder.thumbnailImage?.layoutParams?.width =
                    context.resources.getDimension(R.dimen.saved_article_list_image_width)
                        .toInt()
            }

            if(holder is StandfirstRow.StandfirstViewHolder) {
                // Standfirst text is hidden before row.bindViewHolder, which runs last in this
                // branch.
                holder.standfirstText.visibility = View.GONE
            }
            row.bindViewHolder(holder)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The default implementation calls the two-argument onBindViewHolder, so every payload
        // bind first does a full bind.
        super.onBindViewHolder(holder, position, payloads)

        if (holder is ProgressViewHolder) {
            ProgressBarUtil.setLoading(holder.progressBar, loading)
            return
        }

        // Only the first payload is checked; the 0 payload from getChangePayload causes no extra
        // binding here.
        if (payloads.isNotEmpty() && payloads[0] is Int) {
            val noResultsMinHeight = payloads[0] as Int
            // 1000 is the payload SectionDiffCallback sends when the read status changed
            if (noResultsMinHeight == 1000) {
                val row = getItem(position)
                row.bindViewHolder(holder)
            }
        }
    }

    private fun bindRowListeners(
        holder: RecyclerView.ViewHolder,
        row: ArticleRow,
        position: Int
    ) {
        // Click handling is set only for full-width rows; onClick2 runs before the external
        // listener.
        if (row.isFullWidth) {
            holder.itemView.setOnClickListener {
                row.onClick2(row, it)
                rowClickListener?.bind(it, row, position)
            }
        }

        // Long-press is added only when a listener is set and the row is selectable; the handler
        // returns true so the press is consumed.
        if (rowLongClickListener != null && row.isSelectable) {
            holder.itemView.isLongClickable = true
            holder.itemView.setOnLongClickListener {
                rowLongClickListener?.onLongClick(it, row, position)
                true
            }
        }
    }

    /**
     * Appends to the working list and submits a copy, so the diff compares against the list
     * submitted before.
     */
    fun addRows(rows: List<SectionRow>) {
        this.rows.addAll(rows)
        submitList(this.rows.toList())
    }

    /**
     * Returns the working list itself, not a copy.
     */
    fun getRows(): List<SectionRow> {
        return rows
    }

    /**
     * Null input changes nothing. Otherwise each row's story is marked read exactly when its id is
     * in readStories: readStories ["a"] with rows a and b marks a read and b unread. Every row is
     * kept and the updated list is submitted.
     */
    fun markRowsRead(readStories: List<String>?) {
        if (readStories != null) {
            val readStatusUpdated: MutableList<SectionRow> = mutableListOf()

            rows.forEach { row ->
                val rowHasBeenRead = readStories.firstOrNull { id -> id == row.newsStory?.id }
                row.newsStory?.setReadStatus(rowHasBeenRead != null)
                readStatusUpdated.add(row)
            }

            rows = readStatusUpdated.toMutableList()
            submitList(rows)
        }
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        // Only turning loading off with at least one row rebinds the loader item; turning it on
        // takes effect at the loader's next bind.
        if (!loading && itemCount > 1) {
            notifyItemChanged(itemCount - 1)
        }
    }

    fun setRowClickListener(rowClickListener: CarouselBinder?) {
        this.rowClickListener = rowClickListener
    }

    fun setRowLongClickListener(rowLongClickListener: RowLongClickListener?) {
        this.rowLongClickListener = rowLongClickListener
    }

    /**
     * Acts only when storyIds is non-null and shorter than rows. With rows a, b, c and storyIds
     * [a, c], rows becomes a, c; with three or more ids nothing changes.
     */
    fun retainRows(storyIds: List<String>?) {
        if (storyIds != null && storyIds.size < rows.size) {
            val retainedRows: MutableList<SectionRow> = mutableListOf()
            rows.forEach { row ->
                if (storyIds.any { id -> row.newsStory?.id == id }) {
                    retainedRows.add(row)
                }
            }

            rows = retainedRows.toMutableList()
            submitList(rows)
        }
    }

    class SectionDiffCallback : DiffUtil.ItemCallback<SectionRow>() {

        override fun areItemsTheSame(oldItem: SectionRow, newItem: SectionRow): Boolean {
            // Rows without a story match each other, since both ids are null.
            return oldItem.newsStory?.id == newItem.newsStory?.id
        }

        override fun areContentsTheSame(oldItem: SectionRow, newItem: SectionRow): Boolean {

            // Every pair matched by areItemsTheSame counts as changed, so getChangePayload is
            // asked for each.
            return false
        }

        override fun getChangePayload(oldItem: SectionRow, newItem: SectionRow): Any? {
            return if (oldItem.newsStory?.hasStoryBeenRead() != newItem.newsStory?.hasStoryBeenRead()) {
                1000
            } else {
                // 0 marks an unchanged read status; the payload bind ignores it.
                0
            }

        }
    }

    class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Starts hidden; ProgressBarUtil.setLoading controls it from both bind methods.
         */
        var progressBar: ProgressBar = ProgressBar(itemView.context).apply {
            visibility = View.GONE
        }

        init {
            itemView as FrameLayout
            // One params object serves both the bar and the frame: full width, content height,
            // centred.
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            itemView.addView(progressBar, layoutParams)
            itemView.layoutParams = layoutParams
        }
    }

    companion object {
        const val LOADER_SPAN = 8
    }
}
