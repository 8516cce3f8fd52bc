package app.util;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Utility class for HTML text processing functions.
 */
public final class HtmlUtils {

    public static final HtmlUtils INSTANCE = new HtmlUtils();

    private HtmlUtils() {
    }

    /**
     * Converts a String to Spanned using HTML parsing in compact mode.
     *
     * @return Spanned object containing the parsed HTML content, or empty if null
     */
    public static final Spanned toSpanned(String html) {
        // Null becomes empty text. Compact mode separates block elements with single line breaks.
        return HtmlCompat.fromHtml(html == null ? "" : html, HtmlCompat.FROM_HTML_MODE_COMPACT);
    }

    /**
     * Converts HTML to Spanned, replacing all image tags with a space first.
     *
     * @return Spanned object containing the parsed HTML content without images,
     *         or empty Spanned if the input is null
     */
    public static final Spanned toSpannedWithoutImages(String html) {
        // Regex to match HTML img tags
        String imgTagPattern = "<img.*?src=\"(.*?)\"[^>]*>";

        // Replace all img tags with a space
        String htmlWithoutImages = html != null ? html.replaceAll(imgTagPattern, " ") : null;

        // The pattern needs a double-quoted src; any characters may follow the closing
        // quote before '>'. Tags are replaced before parsing.
        return toSpanned(htmlWithoutImages);
    }
}
