/*
 * Immutable event wrapping one TrackingPages value, which it passes to AnalyticsEvent and also
 * keeps itself; equality, hashing and the printed form use only that metadata.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsCommentsActionEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsCommentsActionEvent(TrackingPages metadata) {
        // The super call has to come first, so null is rejected only after the base class has
        // stored it.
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
        if (!(other instanceof NewsCommentsActionEvent)) {
            return false;
        }
        NewsCommentsActionEvent newsCommentsActionEvent = (NewsCommentsActionEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsCommentsActionEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null guard is needed here, because construction already rejected null metadata.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsCommentsActionEvent(metadata=" + this.metadata + ")";
    }
}
