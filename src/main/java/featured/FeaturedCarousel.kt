@file:JvmName("FeaturedCarouselKt")

package featured

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.media3.exoplayer.ExoPlayer
import app.ui.model.FeaturedCarousalItemModel
import `is`.FeaturedCarousal
import ks.FeaturedCarousalSelectedColor

/**
 * The featured carousel (`is.FeaturedCarousal`) as the decompiled home and index builders call it:
 * items, click, width fraction, player, visibility callback, selected info colour, title style,
 * byline style, then the composer, the changed bits and the default bits (bit i: argument i is
 * left to its default).
 */
fun render(
    items: List<*>, onItemClick: Function1<String, Unit>?, widthFraction: Float, exoPlayer: ExoPlayer?,
    onVisibilityChanged: Function1<Boolean, Unit>?, selectedNewsInfoColor: Long, titleStyle: TextStyle?,
    bylineStyle: TextStyle?, composer: Composer, changed: Int, defaults: Int
) {
    @Suppress("UNCHECKED_CAST")
    FeaturedCarousal(
        items as List<FeaturedCarousalItemModel>,
        if (defaults and 2 != 0) null else onItemClick,
        if (defaults and 4 != 0) 1f else widthFraction,
        if (defaults and 8 != 0) null else exoPlayer,
        if (defaults and 16 != 0) null else onVisibilityChanged,
        if (defaults and 32 != 0) FeaturedCarousalSelectedColor else Color(selectedNewsInfoColor),
        if (defaults and 64 != 0) MaterialTheme.typography.titleMedium else titleStyle!!,
        if (defaults and 128 != 0) MaterialTheme.typography.titleSmall else bylineStyle!!
    )
}

/** The index screen's name for [render]. */
fun FeaturedCarousel(
    items: List<*>, onItemClick: Function1<String, Unit>?, widthFraction: Float, exoPlayer: ExoPlayer?,
    onVisibilityChanged: Function1<Boolean, Unit>?, selectedNewsInfoColor: Long, titleStyle: TextStyle?,
    bylineStyle: TextStyle?, composer: Composer, changed: Int, defaults: Int
) = render(items, onItemClick, widthFraction, exoPlayer, onVisibilityChanged, selectedNewsInfoColor, titleStyle,
    bylineStyle, composer, changed, defaults)
