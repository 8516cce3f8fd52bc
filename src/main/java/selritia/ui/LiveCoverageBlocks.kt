/*
 * Builds a full-screen live coverage story block that shows either a looping muted video or a
 * cropped image, darkens its top and bottom with gradients, and lays the text content over them.
 * LiveCoverageStoryBlock picks the media from the content and works out its height from the screen
 * height. ExoPlayerView owns one ExoPlayer per composition, shows it in a PlayerView and releases
 * it when the view leaves the composition.
 */
package selritia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import coil.compose.AsyncImage

import com.sylavel.selritia.R
import com.sylavel.selritia.models.pojo.LiveCoverageContent

import selritia.util.TimeFormatter

@Composable
fun LiveCoverageStoryBlock(
    modifier: Modifier = Modifier,
    content: LiveCoverageContent? = null,
    isCompact: Boolean = false,
    showTopBar: Boolean = false,
) {
    val configuration = LocalConfiguration.current

    val topSpace = Dp(if (showTopBar) 48.toFloat() else 0.0f)
    val textTopPadding = Dp(if (isCompact) 160f else 210f)

    // The media fills the screen height minus the space kept above the text
    val topMargin = textTopPadding + topSpace
    // This is the media height, not a margin: with showTopBar true and isCompact false, topMargin
    // is 210 + 48 = 258 dp, so an 800 dp screen gives 542 dp of media.
    val bottomMargin = configuration.screenHeightDp.dp - topMargin

    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // If hasAnimation is true but animationLink is null, the let block is skipped and no media
        // is drawn at all.
        if (content != null && content.hasAnimation) {
            content.animationLink?.let {
                // The height is passed as a raw Float of dp and turned back into dp by
                // ExoPlayerView.
                ExoPlayerView(animationLink = it, bottomMargin.value)
            }
        } else {
            AsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(bottomMargin),
                model = content?.imageLink ?: R.drawable.ic_placeholder_temp,
                contentDescription = "Live coverage image",
                contentScale = ContentScale.Crop,
            )
        }

        // Box draws its children in order, so both gradients sit over the media and under the
        // text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp)
                .align(Alignment.TopCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Black.copy(alpha = 0.9f), Transparent),
                    ),
                ),
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Transparent, Black.copy(alpha = 0.99f)),
                    ),
                ),
        )

        // When content is null, every text field falls back to empty or zero, and only the time
        // line stays null.
        LiveCoverageTextContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(Alignment.BottomCenter),
            categoryTitle = content?.category ?: "",
            headline = content?.headline ?: "",
            standFirst = content?.standFirst ?: "",
            timeLines = content?.liveCoverageTimeLine,
            showComment = content?.showComment ?: false,
            commentCount = content?.commentCount ?: 0,
            lastUpdateAt = TimeFormatter.formatLastUpdate(content?.lastUpdateAt),
        )
    }
}

@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerView(
    animationLink: String,
    height: Float,
) {
    val context = LocalContext.current
    // This stays true here, and the builder reads it once when setting playWhenReady.
    val playing = remember { mutableStateOf(true) }

    // The player is remembered without a key, so it is built once with the first link.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(animationLink))
            // Muting and REPEAT_MODE_ALL make the clip play as a silent loop.
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = playing.value
            prepare()
            play()
        }
    }

    val mediaItem = remember(animationLink) { MediaItem.fromUri(animationLink) }

    // Runs on first composition and again whenever a new link yields a new remembered MediaItem,
    // swapping the item into the existing player.
    LaunchedEffect(mediaItem) {
        player.apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    // The Unit key ties release to the composable leaving the composition, not to link changes.
    DisposableEffect(Unit) {
        onDispose {
            player.release()
        }
    }

    // The factory runs once, so the PlayerView keeps the same player for its whole life.
    AndroidView(
        factory = { ctx ->
            PlayerView(ctx).apply {
                this.player = player
                useController = false
                // Zoom mode fills the view and crops the video to do so, matching the image's
                // ContentScale.Crop.
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        modifier = Modifier
            .height(height.dp),
    )
}
