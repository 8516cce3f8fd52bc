/*
 * Immutable event wrapping one TrackingPages value that is also passed to AnalyticsEvent, so
 * getEventMetadata and getMetadata return the same reference; equality and hashing compare
 * metadata alone.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NavigationButtonClickEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NavigationButtonClickEvent(TrackingPages metadata) {
        // The super call must come first, so null metadata is rejected only after the base class
        // has received it.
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
        if (!(other instanceof NavigationButtonClickEvent)) {
            return false;
        }
        NavigationButtonClickEvent navigationButtonClickEvent = (NavigationButtonClickEvent) other;
        if (!Intrinsics.areEqual(this.metadata, navigationButtonClickEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard, since the constructor rejects null.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NavigationButtonClickEvent(metadata=" + this.metadata + ")";
    }
}
