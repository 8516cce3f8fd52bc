/*
 * Draws one live blog post as a Compose column: time, headline, authors, lead video, key events,
 * the body parts, the read more or read less toggle, and a share link. The body is cut to its
 * first three parts unless the post is expanded. Each part is drawn as text, an image, a tweet, a
 * generic embed or a video. Embeds and videos are keyed by "postId/partIndex" in the view models
 * and ui models. Taps go back through the callbacks: image index, key event id, expand toggle and
 * share link. SelriTiaFooter pads the list's end, and plain turns HTML into trimmed text.
 */
package app.selritia.screen

import android.content.Context
import android.text.format.DateFormat
import android.widget.ImageView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import app.selritia.model.SelriTiaPost
import com.bumptech.glide.Glide
import com.sylavel.adelaideadvertiser.R
import com.sylavel.api.article.component.CustomEmbedHtml
import com.sylavel.commonui.viewmodels.CommonTwitterWebViewViewModel
import com.sylavel.selritia.ui.uimodels.HeroONRVideoUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel
import com.sylavel.selritia.viewmodels.BasicWebViewViewModel
import com.sylavel.selritia.viewmodels.ETembedWebViewViewModel
import com.sylavel.selritia.viewmodels.FacebookWebViewViewModel
import com.sylavel.selritia.viewmodels.InstagramWebViewViewModel
import com.sylavel.selritia.viewmodels.TickTokWebViewViewModel
import com.sylavel.selritia.viewmodels.YouTubeWebViewViewModel
import com.sylavel.videos.ui.models.CommentsMetaData
import com.sylavel.videos.viewmodels.SingleVideoPlayerConfigViewModel
import java.util.Date

/** A closed post shows this many parts of its body. */
private const val CLOSED_PARTS = 3

/** The side padding of the live blog's posts. */
fun contentPadding(): Dp = 16.dp

/**
 * One post of the live blog: its time (in the live colour while the blog is live), headline,
 * authors, for a pinned post the key events (a tap goes to that post), its body (text, images,
 * which open on a tap, embeds (a tweet in the layout the twitter view model keeps for it) and
 * videos, whose holders open the video screen on a tap), its
 * lead video under its head, read more / read less for a long body, and the post's share
 * link.
 */
fun SelriTiaPostItem(
    post: SelriTiaPost,
    onImageClick: (String, Int) -> Unit,
    onArticleClicked: (String, String) -> Unit,
    onShare: ((Any?, Any?, Any?, Any?, Any?, Any?) -> Unit)?,
    onBack: (() -> Unit)?,
    contentPadding: Dp,
    isLive: Boolean,
    statusColor: Color,
    context: Context,
    lifecycleOwner: LifecycleOwner,
    twitterViewModel: CommonTwitterWebViewViewModel,
    instagramViewModel: InstagramWebViewViewModel,
    youTubeWebViewViewModel: YouTubeWebViewViewModel,
    facebookViewModel: FacebookWebViewViewModel,
    tiktokViewModel: TickTokWebViewViewModel,
    etEmbedViewModel: ETembedWebViewViewModel,
    basicWebViewViewModel: BasicWebViewViewModel,
    singleVideoPlayerConfigViewModel: SingleVideoPlayerConfigViewModel,
    scrollEnabled: MutableState<Boolean>,
    onSectionClick: (String) -> Unit,
    onExpandChange: (Int, Boolean) -> Unit,
    onSharePostLink: (String) -> Unit
) {
    val content = post.content
    Column(modifier = Modifier.padding(horizontal = contentPadding, vertical = 8.dp)) {
        // entryTime is in seconds and is multiplied by 1000 for Date. A zero or negative time
        // hides the line.
        if (content.entryTime > 0) {
            Text(
                text = DateFormat.getTimeFormat(context).format(Date(content.entryTime * 1000L)),
                color = if (isLive) statusColor else Color.Unspecified
            )
        }
        // A null or blank headline draws nothing.
        content.headline?.takeIf { it.isNotBlank() }?.let {
            Text(text = plain(it), fontWeight = FontWeight.Bold)
        }
        // Authors without a name are dropped, so a post whose authors all lack names shows no
        // author line.
        val authors = content.authors.orEmpty().mapNotNull { it.name }
        if (authors.isNotEmpty()) {
            Text(text = authors.joinToString(", "))
        }
        // The video's commenting flag fills both comment slots of the metadata, and the post's
        // link is its share link.
        content.video?.let { video ->
            val comments = CommentsMetaData(
                authors.joinToString(", "), null, video.capiId, null, content.headline, video.originalSource,
                null, "video", video.isCommentsAllowed, video.isCommentsAllowed, post.link, null
            )
            val model = HeroONRVideoUiModel(post.id, video, comments)
            AndroidView(
                factory = HeroVideoViewFactory(model, singleVideoPlayerConfigViewModel, lifecycleOwner),
                update = HeroVideoBinder(model)
            )
        }
        // A tapped key event passes its id to onSectionClick; an event with a null id does nothing
        // on a tap.
        if (post.keyEvents.isNotEmpty()) {
            Text(text = stringResource(R.string.selritia_key_events), fontWeight = FontWeight.Bold)
            post.keyEvents.forEach { event ->
                Text(
                    text = plain(event.headline ?: ""),
                    modifier = Modifier.clickable { event.id?.let(onSectionClick) }
                )
            }
        }
        // A null body counts as empty. The rendered HTML is then drawn as one text, and the loop
        // below has nothing to draw.
        val parts = content.plainBody.orEmpty()
        if (parts.isEmpty()) {
            Text(text = plain(content.render))
        }
        // For example, a closed post with five parts draws parts 0 to 2.
        val shown = if (post.expanded) parts else parts.take(CLOSED_PARTS)
        // Counts image parts only, so the index given to onImageClick is the image's place among
        // the shown images. For parts text, image, text, image, the images get 0 and 1.
        var imageIndex = 0
        shown.forEachIndexed { index, part ->
            if (part.isVideo && part.video != null) {
                // The key "postId/index" differs for each part of each post.
                val model = SelriTiaONRBodyVideoUiModel("${post.id}/$index", part.video)
                AndroidView(
                    factory = BodyVideoViewFactory(model, singleVideoPlayerConfigViewModel, lifecycleOwner),
                    update = BodyVideoBinder(model)
                )
                // A part flagged as video but carrying no video is not skipped here and falls
                // through to the value checks.
                return@forEachIndexed
            }
            // Parts with a null value draw nothing.
            val value = part.value ?: return@forEachIndexed
            when {
                part.isText -> Text(text = plain(value))
                part.isImage -> {
                    val position = imageIndex++
                    AndroidView(factory = { ImageView(it) }, modifier = Modifier.height(200.dp)) { image ->
                        Glide.with(image).load(value).into(image)
                        image.setOnClickListener { onImageClick(value, position) }
                    }
                }
                // This branch must come before the generic oEmbed one; otherwise tweets would go
                // to the basic web view. The dark flag picks the tweet layout the twitter view
                // model caches for this key.
                part.isOEmbed && value.contains(CustomEmbedHtml.twitterTweetClass) -> {
                    val dark = isSystemInDarkTheme()
                    AndroidView(factory = { twitterViewModel.getCachedLayout(it, "${post.id}/$index", value, dark) })
                }
                part.isOEmbed -> AndroidView(factory = { basicWebViewViewModel.webView(it, "${post.id}/$index", value) })
            }
        }
        // The toggle appears only when the body has more than three parts. It reports the post's
        // list position and the opposite of its current expanded state.
        if (parts.size > CLOSED_PARTS) {
            Text(
                text = stringResource(if (post.expanded) R.string.selritia_read_less else R.string.selritia_read_more),
                modifier = Modifier.clickable { onExpandChange(post.position, !post.expanded) }
            )
        }
        Text(
            text = stringResource(R.string.selritia_share_post),
            modifier = Modifier.clickable { onSharePostLink(post.link) }
        )
    }
}

/** The end of the list, clear of the bar below it. */
fun SelriTiaFooter() {
    // Leaves 55dp of empty space after the last post.
    Spacer(modifier = Modifier.height(55.dp))
}

/**
 * Converts HTML to text in legacy mode and trims surrounding whitespace.
 */
private fun plain(html: String): String = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
