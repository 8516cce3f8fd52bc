/*
 * Builds the string by walking the regex matches from left to right.
 */
package app.comments.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import theme.LocalCommentsTheme

/** A comment's text with its @mentions in the comments' accent colour, bold. */
@Composable
fun annotatedCommentText(text: String): AnnotatedString {
    val mention = SpanStyle(color = LocalCommentsTheme.current.accentColor(), fontWeight = FontWeight.Bold)
    return buildAnnotatedString {
        var last = 0
        Regex("@\\w+").findAll(text).forEach { match ->
            append(text.substring(last, match.range.first))
            withStyle(mention) { append(match.value) }
            // The end of range is inclusive, so in "hi @bob!" the match covers 3..6 and last
            // becomes 7.
            last = match.range.last + 1
        }
        // This appends the tail after the final mention, or the whole text when nothing matched
        // and last stayed 0.
        append(text.substring(last))
    }
}
