package selritia.ui

import android.content.Intent
import android.text.style.URLSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.sylavel.adelaideadvertiser.R
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel
import com.sylavel.selritia.ui.uimodels.UIModel

/**
 * A post's HTML as text; a tap on text that holds a link hands [urlClickListener] the first link's
 * address and its text.
 */
@Composable
fun HtmlText(content: String, bottomPadding: Dp, topPadding: Dp, urlClickListener: (String, String) -> Unit) {
    val spanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val link = spanned.getSpans(0, spanned.length, URLSpan::class.java).firstOrNull()
    var modifier = Modifier.padding(top = topPadding, bottom = bottomPadding)
    if (link != null) {
        val text = spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)).toString()
        modifier = modifier.clickable { urlClickListener(link.url, text) }
    }
    Text(text = spanned.toString().trim(), modifier = modifier)
}

/** The post's share button: a tap hands [onLinkClicked] the post's link. */
@Composable
fun ShareButton(buttonText: String, shareLink: String, onLinkClicked: (String) -> Unit) {
    Text(text = buttonText, modifier = Modifier.clickable { onLinkClicked(shareLink) })
}

/** A post's head: headline, then its author when there is one. */
@Composable
fun PostRow(headline: String, authorName: String, headingStyle: TextStyle, authorNameStyle: TextStyle) {
    Column {
        Text(text = headline, style = headingStyle)
        if (authorName.isNotBlank()) Text(text = authorName, style = authorNameStyle)
    }
}

/** A commentary post's head: the author's picture and name, the headline, and the commentary label. */
@Composable
fun CommentaryPostRow(
    headline: String,
    authorName: String,
    avatarUrl: String,
    headingStyle: TextStyle,
    authorNameStyle: TextStyle,
    commentaryAttributionStyle: TextStyle,
) {
    Column {
        Row {
            if (avatarUrl.isNotBlank()) AsyncImage(model = avatarUrl, contentDescription = authorName, modifier = Modifier.size(32.dp))
            Text(text = authorName, style = authorNameStyle)
        }
        Text(text = headline, style = headingStyle)
        Text(text = stringResource(R.string.selritia_commentary), style = commentaryAttributionStyle)
    }
}

/**
 * Draws a post's lines in order: heads, the HTML parts (links open in the browser) and share
 * buttons (the link goes to the system's share sheet).
 */
@Composable
fun PostLineRenderer(items: List<UIModel>) {
    val context = LocalContext.current
    Column {
        items.forEach { item ->
            when (item) {
                is SelriTiaEntryTimeLineUiModel -> PostRow(item.headline ?: "", item.author ?: "", TextStyle.Default, TextStyle.Default)
                is SelriTiaEntryHtmlUiModel -> HtmlText(item.entryHtmlContent ?: "", 4.dp, 0.dp) { url, _ ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                }
                is SelriTiaPostShareButtonUiModel -> ShareButton(item.buttonText, item.shareLink) { link ->
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
                    context.startActivity(Intent.createChooser(send, null))
                }
            }
        }
    }
}
