/*
 * Renders a horizontal carousel of utilities in an article list row by composing
 * UtilityCarouselList into the holder's ComposeView. Item taps are sent to the listener lambda,
 * and visibility changes are sent to the optional VisibilityListener. The indented flag only
 * changes the spacing between items, and the layout id is passed to ComposeRow unchanged.
 */
package com.sylavel.api.article.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.sylavel.api.config.model.Utility
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.c_2
import app.video.hero.UtilityCarouselContentKt
import com.sylavel.api.article.R
import theme.SurfaceContainer
import app.article.VisibilityListener

/**
 * Any of the utilities becomes one carousel item, and the list is used as given without copying or
 * filtering.
 */
class RowUtilityCarousel(
    context: Context?,
    layout: Int,
    private val indented: Boolean,
    private val utilities: List<Utility>,
    val listener: (Utility) -> Unit,
    private val actions: VisibilityListener?
) : ComposeRow(context, ArticleRow.ComponentType.UTILITY_CAROUSEL, layout) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        val view = (holder as ComposeViewHolder).composeView
        // The composition strategy is applied before setContent so that it covers the composition
        // created below.
        view.setViewCompositionStrategy(ViewCompositionStrategy.d_2)
        view.setContent {
            SurfaceContainer {
                // The padding uses the shared horizontal padding dimension and a fixed 16dp
                // vertically, so indented rows (32dp between items) and flat rows (0dp) keep the
                // same outer insets.
                UtilityCarouselContentKt.UtilityCarouselList(
                    c_2.asObfuscated(Modifier.padding(
                        horizontal = dimensionResource(R.dimen.default_horizontal_padding),
                        vertical = 16.dp
                    )),
                    utilities,
                    // Indented rows get extra spacing between items
                    Arrangement.spacedBy(if (indented) 32.dp else 0.dp),
                    q20.l_2<Utility, Unit> { listener(it) },
                    q20.l_2<Boolean, Unit> {
                    // When actions is null, visibility changes are dropped without any error.
                    actions?.onVisibilityChanged(it)
                }, currentComposer as k_2, 0, 0)
            }
        }
    }

    /**
     * The row reports false here, the same as the TikTok and Twitter rows.
     */
    override fun isFullWidth(): Boolean = false
}
