package webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Builds the embed web views that CustomWebViewViewModel caches: wrap turns an embed's markup
 * into a page, create loads that page in a WebView inside a FrameLayout.
 */
public final class WebViewFactory {
    private WebViewFactory() {
    }

    /**
     * An HTML fragment goes into a page that fits the screen width; XML content is a document of
     * its own and is returned as given.
     */
    public static String wrap(String content, boolean isXml) {
        if (isXml) {
            return content;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
                + "</head><body style=\"margin:0\">" + content + "</body></html>";
    }

    /** A full-width frame holding a JavaScript-enabled WebView that shows the page. */
    public static FrameLayout create(Context context, String html, boolean isXml) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadDataWithBaseURL(null, html, isXml ? "text/xml" : "text/html", "UTF-8", null);

        FrameLayout frame = new FrameLayout(context);
        frame.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }
}
