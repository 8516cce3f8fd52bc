package routing

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens a link outside the app's own web view: the system finds its handler (the app's own link
 * screens for its addresses, else the browser).
 */
object UrlRouter {
    fun openUrl(context: Context, uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
