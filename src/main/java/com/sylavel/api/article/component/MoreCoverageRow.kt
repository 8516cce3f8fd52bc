/*
 * Shows a full-width Compose row of more-coverage items. bindViewHolder renders MoreCoverageBlock
 * inside SurfaceContainer and sends every click straight to onClick. A null item list is passed
 * through unchanged.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.content.model.MoreCoverage as MoreCoverageItem
import theme.SurfaceContainer

internal class MoreCoverageRow(
    context: Context,
    private val items: List<MoreCoverageItem>?,
    val onClick: (MoreCoverageItem) -> Unit,
) : ComposeRow(
    context,
    ArticleRow.ComponentType.MORE_COVERAGE
) {
    override fun isFullWidth(): Boolean = true

    /**
     * No ViewCompositionStrategy is set here, so the ComposeView keeps its default disposal
     * behaviour. The cast throws for any holder that is not a ComposeViewHolder.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        (viewHolder as ComposeViewHolder).composeView.apply {
            setContent {
                SurfaceContainer {
                    MoreCoverageBlock(
                        items = items,
                        onClick = onClick
                    )
                }
            }
        }
    }
}
