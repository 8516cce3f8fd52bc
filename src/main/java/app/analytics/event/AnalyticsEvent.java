package app.analytics.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import tracking.TrackingPages;

/**
 * Holds the TrackingPages given at construction; getMetadata returns that same object.
 */
public abstract class AnalyticsEvent {
    private final TrackingPages metadata;

    // The marker parameter only distinguishes this constructor from the private one
    public AnalyticsEvent(TrackingPages metadata, DefaultConstructorMarker marker) {
        this(metadata);
    }

    private AnalyticsEvent(TrackingPages metadata) {
        this.metadata = metadata;
    }

    public final TrackingPages getMetadata() {
        return this.metadata;
    }
}
