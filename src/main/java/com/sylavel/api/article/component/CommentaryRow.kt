/*
 * Shows a titled list of commentary items as a full-width Compose row in the article list.
 * bindViewHolder fills the holder's ComposeView with CommentaryItemsBlock inside SurfaceContainer
 * and passes on the optional item-click callback.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.video.hero.CommentaryItem
import app.video.hero.CommentaryItemsBlockKt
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
     * The holder must be a ComposeViewHolder. Any other type, or null, makes the cast throw.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as ComposeViewHolder).composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, not
            // when the view is detached from the window, so a recycled row can keep its
            // composition while off screen.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SurfaceContainer {
                    // If onItemClick is null, null is passed as the handler. Otherwise each
                    // clicked value is cast back to CommentaryItem before it reaches the callback.
                    CommentaryItemsBlockKt.CommentaryItemsBlock(
                        title,
                        commentaryItems,
                        onItemClick?.let { click -> q20.l_2<Any?, Unit> { click(it as CommentaryItem) } },
                        currentComposer as k_2, 0, 0
                    )
                }
            }
        }
    }
}
