/*
 * Builds share text from a live coverage post and opens the system share chooser.
 */
package utils

import android.content.Context
import android.content.Intent
import androidx.core.text.HtmlCompat
import com.sylavel.api.content.model.livecoverage.LiveCoverage

/** The action button of a live coverage post: shares the post's headline and text. */
object LiveCoverageClickHandler {
    fun onClick(context: Context?, content: LiveCoverage.Content) {
        // With no context, nothing is shared.
        context ?: return
        // The text parts are joined by newlines; with no plain body, the rendered form is used.
        val body = content.plainBody?.filter { it.isText }?.mapNotNull { it.value }?.joinToString("\n") ?: content.render
        // HTML is reduced to plain text, blank parts are dropped, and the headline and body are
        // separated by an empty line.
        val text = listOfNotNull(content.headline, HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim())
            .filter { it.isNotBlank() }.joinToString("\n\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // NEW_TASK lets the chooser start from a context that is not an activity.
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
