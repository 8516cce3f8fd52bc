/*
 * Hosts a WebView in a Compose layout through AndroidView, whose factory builds and configures the
 * view once. The WebChromeClient holds the one full-screen view a page may ask for:
 * onShowCustomView lays it over the whole window by adding it to the WebView's root view, and
 * onHideCustomView takes it off and tells the page. The two private fields are the state these two
 * calls share.
 */
package webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A video embed's player page ([url], the embed's src) in a WebView, with JavaScript and
 * full-screen playback allowed.
 */
fun BrandYoutubeWebViewConfig(modifier: Modifier = Modifier, url: String) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.mediaPlaybackRequiresUserGesture = false
                webChromeClient = object : WebChromeClient() {
                    private var customView: View? = null
                    private var customViewCallback: CustomViewCallback? = null

                    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                        // A null view, or a second request while one is already shown, is refused,
                        // and the page is told at once that full screen has ended.
                        if (view == null || customView != null) {
                            callback?.onCustomViewHidden()
                            return
                        }
                        customView = view
                        customViewCallback = callback
                        (rootView as? ViewGroup)?.addView(
                            view,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        )
                    }

                    override fun onHideCustomView() {
                        (rootView as? ViewGroup)?.removeView(customView)
                        // Cleared before the page is told, so that a later full-screen request is
                        // accepted.
                        customView = null
                        customViewCallback?.onCustomViewHidden()
                        customViewCallback = null
                    }
                }
                // Loaded last, once the settings and the client are in place.
                loadUrl(url)
            }
        },
        modifier = modifier
    )
}
