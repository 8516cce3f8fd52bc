package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a video's call-to-action link with whatever app handles it. */
class CtaNavigationHandler @Inject constructor() {
    fun openLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
    }
}
