package keywords;

/**
 * Puts a story's keywords into embedded HTML as a keywords meta tag, so that embeds can read them.
 */
public final class KeywordInjector {

    private KeywordInjector() {
    }

    public static String inject(String html, String keywords) {
        String meta = "<meta name=\"keywords\" content=\"" + keywords.replace("\"", "&quot;") + "\">";
        int head = html.toLowerCase().indexOf("<head>");
        if (head >= 0) {
            return html.substring(0, head + 6) + meta + html.substring(head + 6);
        }
        return meta + html;
    }
}
