/*
 * Immutable event carrying a single TrackingPages value, handed to AnalyticsEvent and kept
 * locally; equality, hashing and the printed form depend only on that metadata.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class SubscriptionStartEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public SubscriptionStartEvent(TrackingPages metadata) {
        // Java requires the super call first, so null metadata is rejected only after the base
        // class has stored it.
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
        if (!(other instanceof SubscriptionStartEvent)) {
            return false;
        }
        SubscriptionStartEvent subscriptionStartEvent = (SubscriptionStartEvent) other;
        if (!Intrinsics.areEqual(this.metadata, subscriptionStartEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Never null, because the constructor throws on null metadata.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "SubscriptionStartEvent(metadata=" + this.metadata + ")";
    }
}
