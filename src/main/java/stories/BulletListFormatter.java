package stories;

/**
 * Formats a story's bullet list: the list HTML followed by a link to the full story.
 */
public final class BulletListFormatter {

    private BulletListFormatter() {
    }

    public static String buildLink(String storyLink) {
        return storyLink == null ? "" : storyLink;
    }

    public static String format(String bulletHtml, String url) {
        if (url == null || url.isEmpty()) {
            return bulletHtml;
        }
        return bulletHtml + "<a href=\"" + url + "\">" + url + "</a>";
    }
}
