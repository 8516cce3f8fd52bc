package com.sylavel.selritia.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.ViewModel

/**
 * Keeps the web views of one kind of embed in a live blog, one per embed, so that scrolling an
 * embed out of the list and back does not load it again. They are destroyed with the screen.
 */
abstract class EmbedWebViewViewModel : ViewModel() {
    private val webViews = HashMap<String, WebView>()

    /** The web view showing this embed's HTML, made and loaded the first time it is asked for. */
    @SuppressLint("SetJavaScriptEnabled")
    fun webView(context: Context, key: String, html: String): WebView =
        webViews.getOrPut(key) {
            WebView(context.applicationContext).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        }

    override fun onCleared() {
        webViews.values.forEach { it.destroy() }
        webViews.clear()
    }
}
