package stories;

import com.sylavel.api.content.model.NewsStory;

import java.util.List;
import java.util.Locale;

/**
 * Matches a story's comma-separated keywords against a keyword list, ignoring case.
 */
public final class KeywordMatcher {

    private static final String LONG_FORM = "longform";

    private KeywordMatcher() {
    }

    public static boolean matches(NewsStory story, List<?> keywords) {
        if (keywords == null || story.getKeywords() == null) {
            return false;
        }
        for (String keyword : story.getKeywords().split(",")) {
            for (Object wanted : keywords) {
                if (wanted != null && keyword.trim().equalsIgnoreCase(wanted.toString().trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A story tagged with the keyword "longform" is long form by itself. */
    public static boolean isLongFormStory(NewsStory story) {
        return story.getKeywords() != null
                && story.getKeywords().toLowerCase(Locale.ROOT).replace(" ", "").contains(LONG_FORM);
    }
}
