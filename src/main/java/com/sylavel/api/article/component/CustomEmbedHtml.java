package com.sylavel.api.article.component;

import android.text.TextUtils;

import com.sylavel.api.content.model.Custom;

/**
 * The HTML pages that show the body's custom embeds (tweets, maps, iframes…) in a web view.
 */
public final class CustomEmbedHtml {

    public static final String twitterTweetClass = "twitter-tweet";
    public static final String twitterVideoClass = "twitter-video";

    private static final String HEAD = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">";

    private CustomEmbedHtml() {
    }

    /** The embed's own markup as a page. */
    public static String buildBodyHtml(Custom custom) {
        return "<html><head>" + HEAD + "</head><body>" + custom.getBody() + "</body></html>";
    }

    /** An iframe of the embed's source, else its own markup; null when it has neither. */
    public static String getEmbedHtml(Custom custom) {
        String src = !TextUtils.isEmpty(custom.getIframeUrl()) ? custom.getIframeUrl() : custom.getSrc();
        if (!TextUtils.isEmpty(src)) {
            return "<html><head>" + HEAD + "</head><body><iframe src=\"" + src
                    + "\" frameborder=\"0\" allowfullscreen></iframe></body></html>";
        }
        return custom.getBody() == null ? null : buildBodyHtml(custom);
    }

    public static String disableAutoplay(String html) {
        return html.replace("autoplay=1", "autoplay=0").replace("autoplay=true", "autoplay=false");
    }

    /** Makes every iframe of the markup as wide as the page. */
    public static String handleIframe(String html) {
        return html.replace("<iframe", "<iframe width=\"100%\"");
    }
}
