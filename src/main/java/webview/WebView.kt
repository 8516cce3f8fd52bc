@file:JvmName("WebViewKt")

package webview

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A page shown in a WebView, in the compiled form its Java caller uses (the composer, change bits
 * and defaults mask last). Links in the page open outside (the system's browser) when
 * openLinksOutside is set, else in this WebView; touches go to onTouch first.
 */
@SuppressLint("ClickableViewAccessibility")
fun WebView(
    modifier: Modifier?, url: String, openLinksOutside: Boolean, onTouch: View.OnTouchListener?,
    composer: Composer, changed: Int, defaults: Int,
) {
    AndroidView({ context ->
        WebView(context).apply {
            settings.javaScriptEnabled = true
            if (!openLinksOutside) webViewClient = WebViewClient()
            setOnTouchListener(onTouch)
            loadUrl(url)
        }
    }, modifier ?: Modifier)
}
