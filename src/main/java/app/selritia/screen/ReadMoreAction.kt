/*
 * Returns a no-argument click action that casts the model to an HTML entry and passes its group id
 * and read-more button status to handleReadMore.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import com.sylavel.selritia.viewmodels.SelriTiaViewModel

@Composable
internal fun ReadMoreAction(uiModel : UIModel, viewModel: SelriTiaViewModel) = {
    val entry = uiModel as SelriTiaEntryHtmlUiModel
    handleReadMore(viewModel, entry.groupId, entry.showReadMoreParagraphButtonStatus)
}
