/*
 * Shows a TikTok embed in an article list row by filling the recycled holder's ComposeView with
 * TiktokWebViewContent for the stored body, inside SurfaceContainer.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import embed.TiktokWebViewContent
import theme.SurfaceContainer

class RowTiktokWebView(
    context: Context, val body: String
) : ComposeRow(context, ArticleRow.ComponentType.TIKTOK_WEB_VIEW) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // Casting assumes the adapter built a ComposeViewHolder for this row type; any other
        // holder throws ClassCastException.
        val view = (holder as ComposeViewHolder).composeView
        view.setContent {
            SurfaceContainer {
                TiktokWebViewContent(body)
            }
        }
    }

    override fun isFullWidth(): Boolean = false
}
