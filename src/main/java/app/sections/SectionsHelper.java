package app.sections;

import com.sylavel.api.content.model.NewsStory;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over a section's stories.
 */
public final class SectionsHelper {

    private SectionsHelper() {
    }

    /** The stories' ids, in the stories' order. */
    public static List<String> newsIds(List<NewsStory> news) {
        List<String> ids = new ArrayList<>(news.size());
        for (NewsStory story : news) {
            ids.add(story.getId());
        }
        return ids;
    }
}
