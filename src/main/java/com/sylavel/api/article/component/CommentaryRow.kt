package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.video.hero.CommentaryItemsBlock
import theme.SurfaceContainer

internal class CommentaryRow(
    context: Context,
    val title: String?,
    private val commentaryItems: List<CommentaryItem>,
    val onItemClick: ((CommentaryItem) -> Unit)?,
) : ComposeRow(
    context,
    ArticleRow.ComponentType.COMMENTRY_BLOCK
) {
    /**
     * This row always spans the full width.
     */
    override fun isFullWidth(): Boolean = true

    /**
     * Assumes a ComposeViewHolder; a null or other holder makes the cast throw.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as ComposeViewHolder).composeView.apply {
            // The strategy is set before setContent so it governs when the new composition is
            // disposed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.d_2.b
            )
            setContent {
                SurfaceContainer {
                    CommentaryItemsBlock(
                        title = title,
                        items = commentaryItems,
                        onItemClick = onItemClick
                    )
                }
            }
        }
    }
}
