/*
 * Immutable event that wraps one TrackingPages value; the same reference reaches AnalyticsEvent
 * and this class's field, so getMetadata and getEventMetadata always agree, and equality depends
 * on the metadata alone.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsIndexSelectedClickEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsIndexSelectedClickEvent(TrackingPages metadata) {
        // The super call must come first, so null is checked only afterwards.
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
        if (!(other instanceof NewsIndexSelectedClickEvent)) {
            return false;
        }
        NewsIndexSelectedClickEvent newsIndexSelectedClickEvent = (NewsIndexSelectedClickEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsIndexSelectedClickEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor already rejects null, so this call cannot fail.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsIndexSelectedClickEvent(metadata=" + this.metadata + ")";
    }
}
