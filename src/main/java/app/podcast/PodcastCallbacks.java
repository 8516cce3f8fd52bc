package app.podcast;

/**
 * Called with the podcast's slug, link slug and item slug when the user picks one.
 */
public interface PodcastCallbacks {
    void onPodcastSelected(String slug, String linkSlug, String itemSlug);
}
