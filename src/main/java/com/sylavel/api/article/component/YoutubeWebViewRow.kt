/*
 * Shows a YouTube URL inside a Compose view in an article row, wrapped in the app theme with 16 dp
 * of bottom padding. The row does not span the full width.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import theme.ThemedSurface
import webview.BrandYoutubeWebViewConfig

class YoutubeWebViewRow(
    context: Context,
    val url: String,
) : ComposeRow(context, ArticleRow.ComponentType.YOUTUBE_WEB_VIEW) {

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // The cast assumes the holder came from ComposeRow. Any other holder type throws
        // ClassCastException here.
        val holder = viewHolder as ComposeViewHolder
        holder.composeView.setContent {
            ThemedSurface {
                BrandYoutubeWebViewConfig(
                    modifier = Modifier.padding(bottom = 16.dp),
                    url = url
                )
            }
        }
    }

    override fun isFullWidth(): Boolean {
        return false
    }

}
