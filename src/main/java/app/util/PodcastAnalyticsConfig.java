package app.util;

/**
 * Where the podcast screens send their analytics. The app reports podcast events through the
 * event bus, where PodcastFragment hands them to its tracker, so the direct tracker path is off;
 * having both on would report each event twice.
 */
public final class PodcastAnalyticsConfig {
    public static final PodcastAnalyticsConfig INSTANCE = new PodcastAnalyticsConfig();

    private final boolean trackerEnabled = false;
    private final boolean eventBusEnabled = true;

    private PodcastAnalyticsConfig() {
    }

    public boolean isTrackerEnabled() {
        return trackerEnabled;
    }

    public boolean isEventBusEnabled() {
        return eventBusEnabled;
    }
}
