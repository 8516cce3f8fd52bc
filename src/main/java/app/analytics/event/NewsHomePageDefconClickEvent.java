/*
 * Immutable event carrying one TrackingPages value, which it stores both in AnalyticsEvent and in
 * its own field; equals and hashCode compare only that metadata, so equal metadata means equal
 * events.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsHomePageDefconClickEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsHomePageDefconClickEvent(TrackingPages metadata) {
        // The super call comes first by Java's rules, so the null check below runs after the base
        // class stores the value.
        super(metadata, null);
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    public final TrackingPages getEventMetadata() {
        return this.metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsHomePageDefconClickEvent)) {
            return false;
        }
        NewsHomePageDefconClickEvent newsHomePageDefconClickEvent = (NewsHomePageDefconClickEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsHomePageDefconClickEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Never null here, because construction rejects null metadata.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsHomePageDefconClickEvent(metadata=" + this.metadata + ")";
    }
}
