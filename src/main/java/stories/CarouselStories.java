/*
 * Wraps one carousel's story list, which must not be null.
 */
package stories;

import com.sylavel.api.content.model.NewsStory;

import java.util.List;

/**
 * The stories of one carousel.
 */
public final class CarouselStories {
    private final List<NewsStory> stories;

    public CarouselStories(List<NewsStory> stories) {
        // Throws at once when stories is null, rather than failing later.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stories, "stories");
        this.stories = stories;
    }

    public final List<NewsStory> getStories() {
        return this.stories;
    }
}
