package com.sylavel.handset.podcast.model;

import java.util.Map;

/**
 * A podcast analytics event posted on the event bus for the hosting app to report: its kind, the
 * page or event name and the context data that goes with it.
 */
public final class PodcastAnalyticsEvent {
    private final AnalyticsEventType type;
    private final String pageName;
    private final Map<String, String> keyValueData;
    /** Kept as given; nothing in the app reads it. */
    private final boolean sticky;

    public PodcastAnalyticsEvent(AnalyticsEventType type, String pageName, Map<String, String> keyValueData, boolean sticky) {
        this.type = type;
        this.pageName = pageName;
        this.keyValueData = keyValueData;
        this.sticky = sticky;
    }

    public AnalyticsEventType getType() {
        return type;
    }

    public String getPageName() {
        return pageName;
    }

    public Map<String, String> getKeyValueData() {
        return keyValueData;
    }
}
