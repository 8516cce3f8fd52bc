/*
 * Draws a centered story block: a muted, looping video or a cropped remote image on top, then
 * kicker, title, description and author lines. The video path builds one ExoPlayer per
 * composition, points it at the link and releases it when the composable leaves composition.
 * Kicker colour and weight switch when the uppercased kicker is in KickerStyles.specialKickers.
 */
package app.story

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.shared.KickerStyles
import androidx.compose.runtime.currentComposer
import components.RemoteImage
import app.theme.highlightTextColor
import app.theme.primaryTextColor
import app.theme.secondaryTextColor
import com.sylavel.designtoken.R
import featured.CommentsText

@Composable
internal fun ExoPlayerView(
    animationLink: String,
    animationHeight: Dp,
) {
    val context = LocalContext.current
    // This is never reassigned, so the player always starts with playWhenReady set to true.
    val playWhenReady by remember { mutableStateOf(true) }
    // The player is remembered without keys, so it survives recomposition; a new animationLink
    // reaches it only through the LaunchedEffect below.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(animationLink))
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            this.playWhenReady = playWhenReady
            prepare()
            play()
        }
    }

    // Keyed on animationLink, so a changed link gives a new item and restarts the effect below,
    // which sets and prepares that item on the existing player.
    val mediaItem = remember(animationLink) { MediaItem.fromUri(animationLink) }

    LaunchedEffect(mediaItem) {
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
    }

    // Keyed on Unit, so release runs only when this view leaves composition, not on link changes;
    // the player must not be used after that.
    DisposableEffect(Unit) {
        onDispose {
            exoPlayer.release()
        }
    }

    // The factory runs once per view, so the player and resize mode are set only here;
    // RESIZE_MODE_ZOOM fills the given height and crops the video as needed.
    AndroidView(
        factory = { ctx: Context ->
            PlayerView(ctx).apply {
                player = exoPlayer
                resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        },
        modifier = Modifier.height(animationHeight)
    )
}

@Composable
fun StoryBlockWithFilledImageAndCenteredContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    authorName: String,
    imageUrl: String,
    kicker: String,
    kickerFontFamily: FontFamily,
    titleFontFamily: FontFamily,
    descriptionFontFamily: FontFamily,
    authorNameFontFamily: FontFamily,
    isAnimated: Boolean,
    animationLink: String? = null,
    animationHeight: Int? = null,
) {
    Column(
        modifier = modifier
    ) {
        // When isAnimated is true but the link or height is null, the media slot stays empty and
        // imageUrl is ignored.
        if (isAnimated) {
            animationLink?.let {
                animationHeight?.let {
                    ExoPlayerView(
                        animationLink = animationLink,
                        animationHeight = it.dp
                    )
                }
            }
        } else {
            // ContentScale.Crop is passed so the full-width image fills its bounds and is trimmed
            // as needed.
            RemoteImage(
                LocalContext.current,
                Modifier
                    .fillMaxWidth(),
                imageUrl,
                ContentScale.Crop,
                null, currentComposer, 0, 16
            )
        }

        // The kicker is matched in uppercase, so "news" and "NEWS" get the same style; a special
        // kicker is drawn in the highlight colour at Normal weight, any other in the primary
        // colour at Bold.
        CommentsText(
            text = kicker.uppercase(),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = if (kicker.uppercase() in KickerStyles.specialKickers) {
                highlightTextColor
            } else primaryTextColor,
            fontSize = 12.sp,
            fontWeight = if (kicker.uppercase() in KickerStyles.specialKickers) FontWeight.Normal else FontWeight.Bold,
            fontFamily = kickerFontFamily,
            textAlign = TextAlign.Center,
        )

        // Title and description share 48dp side padding, so long text wraps inside a narrower
        // centered band than the kicker and author lines.
        CommentsText(
            text = title,
            modifier = Modifier
                .padding(start = 48.dp, top = 12.dp, end = 48.dp)
                .fillMaxWidth(),
            color = primaryTextColor,
            fontSize = 32.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = titleFontFamily,
            textAlign = TextAlign.Center,
        )

        Text(
            text = description,
            modifier = Modifier
                .padding(start = 48.dp, top = 12.dp, end = 48.dp)
                .fillMaxWidth(),
            color = secondaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = descriptionFontFamily,
            textAlign = TextAlign.Center,
        )

        // The by string is joined directly to the uppercased name with no space added here, e.g.
        // "smith" gives the by string followed by "SMITH"; an empty name shows a single space
        // instead.
        Text(
            text = if (authorName.isNotEmpty()) stringResource(R.string.by) + authorName.uppercase() else " ",
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            color = primaryTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = authorNameFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
