/*
 * Immutable event that carries one TrackingPages value, which it passes to AnalyticsEvent and
 * keeps in its own field; equals, hashCode and toString all derive only from that metadata, so two
 * events with equal metadata are interchangeable.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsSportWidgetClickActionEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsSportWidgetClickActionEvent(TrackingPages metadata) {
        // Java forces the super call first, so null is rejected only after the base class has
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
        if (!(other instanceof NewsSportWidgetClickActionEvent)) {
            return false;
        }
        NewsSportWidgetClickActionEvent newsSportWidgetClickActionEvent = (NewsSportWidgetClickActionEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsSportWidgetClickActionEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs no null guard, because the constructor refuses null.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsSportWidgetClickActionEvent(metadata=" + this.metadata + ")";
    }
}
