/*
 * Immutable event that wraps one TrackingPages value, passed to AnalyticsEvent and also held in
 * its own field, so both getters return the same reference; two events are equal exactly when
 * their metadata are equal.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class TrackDiscoverNewRecipesViewMoreEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public TrackDiscoverNewRecipesViewMoreEvent(TrackingPages metadata) {
        // The super call must come first, so the null check below runs after the base class has
        // stored the value.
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
        if (!(other instanceof TrackDiscoverNewRecipesViewMoreEvent)) {
            return false;
        }
        TrackDiscoverNewRecipesViewMoreEvent trackDiscoverNewRecipesViewMoreEvent = (TrackDiscoverNewRecipesViewMoreEvent) other;
        if (!Intrinsics.areEqual(this.metadata, trackDiscoverNewRecipesViewMoreEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard, since construction already rejected null.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "TrackDiscoverNewRecipesViewMoreEvent(metadata=" + this.metadata + ")";
    }
}
