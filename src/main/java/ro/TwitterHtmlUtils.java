package ro;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import webview.WebViewFactory;

/**
 * The pages and layouts that CommonTwitterWebViewViewModel caches for post embeds: wrapHtml puts an
 * embed's markup in a page (in the dark theme, the embed's own dark theme), buildLayout loads that
 * page in a web view inside a frame.
 */
public final class TwitterHtmlUtils {
    private static final String EMBED_CLASS = "class=\"twitter-tweet\"";

    private TwitterHtmlUtils() {
    }

    public static String wrapHtml(String content, boolean isDarkTheme) {
        String embed = isDarkTheme ? content.replace(EMBED_CLASS, EMBED_CLASS + " data-theme=\"dark\"") : content;
        return WebViewFactory.wrap(embed, false);
    }

    /** The page on a black ground in the dark theme, so no white shows around the embed. */
    public static FrameLayout buildLayout(Context context, String html, boolean isDarkTheme) {
        FrameLayout layout = WebViewFactory.create(context, html, false);
        if (isDarkTheme) {
            layout.getChildAt(0).setBackgroundColor(Color.BLACK);
        }
        return layout;
    }
}
