/*
 * Shows a Twitter embed in an article list row by composing TwitterWebViewContent with the row's
 * id, body and shared view model inside SurfaceContainer.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.commonui.viewmodels.CustomWebViewViewModel
import embed.TwitterWebViewContent
import theme.SurfaceContainer

class RowTwitterWebView(
    context: Context,
    val body: String,
    val id: String,
    val viewModel: CustomWebViewViewModel
) : ComposeRow(context, ArticleRow.ComponentType.TWITTER_WEB_VIEW) {
    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val view = (holder as ComposeViewHolder).composeView
        // Set before setContent so that the chosen strategy decides when the composition started
        // below is disposed.
        view.setViewCompositionStrategy(ViewCompositionStrategy.b_2)
        view.setContent {
            SurfaceContainer {
                // Argument order is id, then body, then viewModel, unlike the constructor's
                // body-before-id order.
                TwitterWebViewContent(id, body, viewModel)
            }
        }
    }

    override fun isFullWidth(): Boolean = false
}
