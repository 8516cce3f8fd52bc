/*
 * Builds the two tappable text lines of the comments screens. GuidelineLinks settles the link
 * style once, then stacks both lines in a Column through linkLine. linkLine splits its sentence
 * around the first match of its label, styles only that part, and passes the result to
 * CommentsText.AnnotatedText with a click modifier.
 */
@file:JvmName("GuidelineLinksKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import featured.CommentsText

/**
 * The guideline and terms lines of the comments screens: each sentence ([guidelineText],
 * [termConditionText]) with its link label ([guideline], [termCondition]) in [linkStyle]
 * (underlined when none is given); tapping a line runs its callback.
 */
fun GuidelineLinks(
    modifier: Modifier, guidelineText: String, termConditionText: String, guideline: String, termCondition: String,
    textColor: Long, linkStyle: SpanStyle?, textStyle: TextStyle?, fontSize: Long, fontFamily: FontFamily?,
    onGuidelineClick: () -> Unit, onTermConditionClick: () -> Unit,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) {
    val style = linkStyle ?: SpanStyle(textDecoration = TextDecoration.Underline)
    Column(modifier) {
        // The guideline line is laid out above the terms line.
        linkLine(guidelineText, guideline, style, textColor, textStyle, fontSize, fontFamily, onGuidelineClick, composer)
        linkLine(termConditionText, termCondition, style, textColor, textStyle, fontSize, fontFamily, onTermConditionClick, composer)
    }
}

private fun linkLine(
    text: String, label: String, linkStyle: SpanStyle, textColor: Long, textStyle: TextStyle?, fontSize: Long,
    fontFamily: FontFamily?, onClick: () -> Unit, composer: Composer
) {
    // indexOf finds only the first match. For "Read our guidelines" with the label "guidelines",
    // start is 9, giving "Read our " plus the styled label plus "".
    val start = text.indexOf(label)
    val annotated = buildAnnotatedString {
        // An empty label matches at index 0, so without the isEmpty test an empty styled span
        // would be added. A missing label (-1) leaves the whole line plain, but it can still be
        // tapped.
        if (start < 0 || label.isEmpty()) {
            append(text)
        } else {
            append(text.substring(0, start))
            withStyle(linkStyle) { append(label) }
            append(text.substring(start + label.length))
        }
    }
    // The click modifier covers the whole line, not just the label, so a tap anywhere on it runs
    // onClick.
    CommentsText.AnnotatedText(annotated, Modifier.clickable(onClick = onClick), textColor, fontSize, null, null, fontFamily, 0L,
        null, null, 0L, 0, true, Int.MAX_VALUE, 1, null, null, textStyle, composer, 0, 0, 0)
}
