/*
 * Renders the read-more button label: the wording follows the model's
 * showReadMoreParagraphButtonStatus, while the colour follows isReadMoreExpanded on the shared
 * expanded state. The font family and both colours are read from the LiveBlogStyle provided
 * through LocalLiveBlogStyle.
 */
package app.selritia.screen

import a3.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import j0.s2_2
import r2.a0_2
import theme.LiveBlogStyle
import theme.LocalLiveBlogStyle
import w.m0_2

/**
 * Button label content for a live blog entry. The model must be a SelriTiaEntryHtmlUiModel, or the
 * cast while rendering throws ClassCastException.
 */
internal class ReadMoreButtonContent(
    private val model: UIModel,
    private val isExpanded: MutableState<Boolean>
) : (m0_2, Composer, Int) -> Unit {
    override operator fun invoke(textButton: m0_2, composer: Composer, changed: Int) {
        // Skips when changed masked with 0x51 equals 0x10 and the composer is skipping; for
        // example, changed 0x10 skips but 0x11 does not.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1358300028,
                    changed,
                    -1,
                    "com.sylavel.selritia.ui.SelriTiaScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SelriTiaScreen.kt:903)"
                )
            }
            // A true status shows Read more and a false one Read less; the text and the colour
            // below come from two different sources.
            val text = if ((model as SelriTiaEntryHtmlUiModel).showReadMoreParagraphButtonStatus) "Read more" else "Read less"
            val fontSize = w_2.g(14)
            val fontFamily = (composer.consume(LocalLiveBlogStyle) as LiveBlogStyle).fontFamily()
            // Each colour branch reads the style inside its own replace group
            val color: Long
            // Expanded uses highlightColor, collapsed uses textColor.
            if (isReadMoreExpanded(isExpanded)) {
                composer.startReplaceGroup(1352122527)
                color = (composer.consume(LocalLiveBlogStyle) as LiveBlogStyle).highlightColor()
            } else {
                composer.startReplaceGroup(1352124161)
                color = (composer.consume(LocalLiveBlogStyle) as LiveBlogStyle).textColor()
            }
            // This single end call closes whichever replace group the branch opened, so each
            // branch must start exactly one group for the groups to balance.
            composer.endReplaceGroup()
            // The text, colour, size and font family computed above are passed here; the other
            // slots are filled with null, zero or false.
            s2_2.b(
                text,
                null,
                color,
                fontSize,
                null,
                a0_2.e.a(),
                fontFamily,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0x30c00,
                0,
                0x1ff92
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
