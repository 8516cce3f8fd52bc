/*
 * Builds a plain-text ACTION_SEND intent carrying the text and subject. It wraps the intent in a
 * system chooser with no title and launches it through the given Compose activity-result launcher.
 */
package app.selritia.share

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/** Shares a text through the system's share sheet. */
object ShareHelper {
    fun share(text: String, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, subject: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
        launcher.launch(Intent.createChooser(send, null))
    }
}
