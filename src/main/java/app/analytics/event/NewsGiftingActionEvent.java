/*
 * Immutable event holding a single TrackingPages value, shared with AnalyticsEvent through the
 * super call; two instances are equal exactly when their metadata are equal.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsGiftingActionEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsGiftingActionEvent(TrackingPages metadata) {
        // Java requires the super call first, so the null check runs after the base class has
        // already stored the metadata.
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
        if (!(other instanceof NewsGiftingActionEvent)) {
            return false;
        }
        NewsGiftingActionEvent newsGiftingActionEvent = (NewsGiftingActionEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsGiftingActionEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cannot hit null, since the constructor refuses it.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsGiftingActionEvent(metadata=" + this.metadata + ")";
    }
}
