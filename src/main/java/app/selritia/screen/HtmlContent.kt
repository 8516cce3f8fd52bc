/*
 * Returns a container-scope render lambda that draws an HTML entry's text with 4 dp bottom padding
 * and no top padding, passing link clicks to the listener.
 */
package app.selritia.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel
import com.sylavel.selritia.ui.uimodels.UIModel
import selritia.container.PostLineContainerScope
import selritia.ui.HtmlText

@Composable
private fun HtmlContent(
    uiModel: UIModel,
    listener: (String, String) -> Unit
): @Composable PostLineContainerScope.() -> Unit = render@{
    // Any model other than an HTML entry throws ClassCastException here.
    val item = uiModel as SelriTiaEntryHtmlUiModel
    HtmlText(
        content = item.entryHtmlContent ?: "",
        bottomPadding = 4.dp,
        topPadding = 0.dp,
        urlClickListener = listener
    )}
