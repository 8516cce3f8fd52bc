/*
 * Returns a container-scope render lambda for a timeline entry that chooses between two row
 * composables by the entry's commentary flag. Both rows get a headline and an author name, with
 * null values replaced before they are passed on. The commentary row also gets an avatar URL and a
 * third style for its attribution line. Every text style reads LocalSelriTiaColors and
 * LocalSelriTiaDimens at composition, so a theme change restyles the row.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.container.PostLineContainerScope
import selritia.theme.LocalSelriTiaColors
import selritia.theme.LocalSelriTiaDimens
import selritia.ui.CommentaryPostRow
import selritia.ui.PostRow

@Composable
private fun TimelineContent(uiModel: UIModel): @Composable PostLineContainerScope.() -> Unit = render@{
    // Any model other than a timeline entry throws ClassCastException here.
    val item = uiModel as SelriTiaEntryTimeLineUiModel
    if (item.isCommentaryPost) {
        // Commentary posts use the commentary text color for a bold heading and a bold author
        // name, and the accent color in normal weight for the attribution.
        CommentaryPostRow(
            headline = item.headline ?: "",
            authorName = item.author ?: "",
            avatarUrl = item.avatar ?: "",
            headingStyle = TextStyle(
                color = LocalSelriTiaColors.current.commentaryText,
                fontFamily = LocalSelriTiaColors.current.headingFont,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontSize = LocalSelriTiaDimens.current.textSize
            ),
            authorNameStyle = TextStyle(
                color = LocalSelriTiaColors.current.commentaryText,
                fontFamily = LocalSelriTiaColors.current.bodyFont,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontSize = LocalSelriTiaDimens.current.smallSize
            ),
            commentaryAttributionStyle = TextStyle(
                color = LocalSelriTiaColors.current.accent,
                fontFamily = LocalSelriTiaColors.current.bodyFont,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontSize = LocalSelriTiaDimens.current.smallSize
            )
        )
    } else {
        // Plain posts use the primary text color, with a bold heading and a normal-weight author
        // name; font sizes match the commentary row.
        PostRow(
            headline = item.headline ?: "",
            authorName = item.author ?: "",
            headingStyle = TextStyle(
                color = LocalSelriTiaColors.current.primaryText,
                fontFamily = LocalSelriTiaColors.current.headingFont,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontSize = LocalSelriTiaDimens.current.textSize
            ),
            authorNameStyle = TextStyle(
                color = LocalSelriTiaColors.current.primaryText,
                fontFamily = LocalSelriTiaColors.current.bodyFont,
                fontWeight = FontWeight.Normal,
                fontStyle = FontStyle.Normal,
                fontSize = LocalSelriTiaDimens.current.smallSize
            )
        )
    }
}
