package article.newsstory;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTML of article text: paragraphs split at their closing tags, and pages built around
 * embedded markup.
 */
public final class ArticleHtml {

    private ArticleHtml() {
    }

    /** The paragraphs of the text, each with its closing tag; never empty. */
    public static List<String> splitHtml(String html) {
        List<String> paragraphs = new ArrayList<>();
        if (html != null) {
            for (String paragraph : html.split("(?<=</p>)")) {
                if (!paragraph.trim().isEmpty()) {
                    paragraphs.add(paragraph.trim());
                }
            }
        }
        if (paragraphs.isEmpty()) {
            paragraphs.add(html == null ? "" : html);
        }
        return paragraphs;
    }

    /** The first paragraph, trimmed, ready for the host rules. */
    public static String processHtml(String html, Context context, int testingMode) {
        return html.trim();
    }

    public static String wrapWithHeader(String header, String body) {
        return "<html><head>" + header + "</head><body>" + body + "</body></html>";
    }

    /** A plain description as HTML: its line breaks kept as br tags. */
    public static String formatHtml(String text) {
        return text == null ? "" : text.trim().replace("\n", "<br>");
    }
}
