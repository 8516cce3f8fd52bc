package embed

import android.view.ViewGroup
import androidx.compose.ui.viewinterop.AndroidView
import com.sylavel.commonui.viewmodels.CustomWebViewViewModel
import webview.WebViewFactory

/** A short-video embed's markup ([body]) shown in its own web view. */
fun TiktokWebViewContent(body: String) {
    AndroidView(factory = { context -> WebViewFactory.create(context, WebViewFactory.wrap(body, false), false) })
}

/**
 * A post embed's markup ([body]) in the web view that [viewModel] keeps for the post [id], so that
 * a recycled row shows the page already loaded for that post.
 */
fun TwitterWebViewContent(id: String, body: String, viewModel: CustomWebViewViewModel) {
    AndroidView(factory = { context ->
        viewModel.getOrCreateLayout(context, id, body, false).also { (it.parent as? ViewGroup)?.removeView(it) }
    })
}
