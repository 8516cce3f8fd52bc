/*
 * Immutable event that carries one TrackingPages value, hands it to AnalyticsEvent and keeps its
 * own reference for equality, hashing and printing; two instances are equal exactly when their
 * metadata are equal.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class CommonConnectScreenEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public CommonConnectScreenEvent(TrackingPages metadata) {
        // Java requires the super call first, so the null check runs after the base class stores
        // the value.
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
        if (!(other instanceof CommonConnectScreenEvent)) {
            return false;
        }
        CommonConnectScreenEvent commonConnectScreenEvent = (CommonConnectScreenEvent) other;
        if (!Intrinsics.areEqual(this.metadata, commonConnectScreenEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard because the constructor rejects null metadata.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "CommonConnectScreenEvent(metadata=" + this.metadata + ")";
    }
}
