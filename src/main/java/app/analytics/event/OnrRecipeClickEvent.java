/*
 * Immutable event wrapping one TrackingPages value that is also stored in AnalyticsEvent; two
 * instances are equal and hash alike exactly when their metadata are equal.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class OnrRecipeClickEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public OnrRecipeClickEvent(TrackingPages metadata) {
        // The super call must come first, so the null check runs after the base class has stored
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
        if (!(other instanceof OnrRecipeClickEvent)) {
            return false;
        }
        OnrRecipeClickEvent onrRecipeClickEvent = (OnrRecipeClickEvent) other;
        if (!Intrinsics.areEqual(this.metadata, onrRecipeClickEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Construction rules out null, so this cannot throw.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "OnrRecipeClickEvent(metadata=" + this.metadata + ")";
    }
}
