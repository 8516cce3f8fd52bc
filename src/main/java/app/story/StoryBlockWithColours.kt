/*
 * Draws a story block as a column: a full-width cropped image, then centred text rows. The rows
 * are an optional label, the upper-cased kicker, a 32sp title, a description and a byline.
 * Top-level rows use full width; the title and description are inset by 48dp on each side.
 */
package app.story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sylavel.designtoken.R
import components.RemoteImage

/**
 * The same story block in the form the section rows call it: the row picks the kicker, title,
 * description and byline colours, and a label (in its packed colour) shows above the kicker when
 * showLabel is set. The picture is always the still image.
 */
@Composable
fun StoryBlockWithFilledImageAndCenteredContent(
    modifier: Modifier,
    title: String,
    description: String,
    imageUrl: String,
    authorName: String,
    kicker: String?,
    kickerColor: Color,
    titleColor: Color,
    descriptionColor: Color,
    authorNameColor: Color,
    showLabel: Boolean,
    label: String?,
    labelColor: Long?,
) {
    // Used by the label, kicker and byline rows: 12dp above each, full width.
    val centered = Modifier.padding(top = 12.dp).fillMaxWidth()
    // Used by the title and description rows: 48dp in from each side, so long lines wrap narrower
    // than the image.
    val inset = Modifier.padding(start = 48.dp, top = 12.dp, end = 48.dp).fillMaxWidth()
    Column(modifier = modifier) {
        RemoteImage(LocalContext.current, Modifier.fillMaxWidth(), imageUrl, ContentScale.Crop, null, currentComposer, 0, 16)
        if (showLabel && label != null) {
            // labelColor is a packed colour value, turned into a Color through its unsigned bits.
            // A null colour leaves the colour unspecified.
            Text(text = label, modifier = centered, color = labelColor?.let { Color(it.toULong()) } ?: Color.Unspecified,
                fontSize = 12.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
        // A null kicker becomes an empty row that still takes its padding.
        Text(text = kicker.orEmpty().uppercase(), modifier = centered, color = kickerColor, fontSize = 12.sp,
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(text = title, modifier = inset, color = titleColor, fontSize = 32.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
        Text(text = description, modifier = inset, color = descriptionColor, fontSize = 16.sp,
            fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // The "by" string is followed directly by the upper-cased name, with no separator added
        // here. An empty author gives a single space, so the byline row keeps a line's height.
        Text(text = if (authorName.isNotEmpty()) stringResource(R.string.by) + authorName.uppercase() else " ",
            modifier = centered, color = authorNameColor, fontSize = 12.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center)
    }
}
