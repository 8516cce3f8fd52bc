/*
 * Immutable event that carries a single TrackingPages value, forwarded to AnalyticsEvent and kept
 * locally; two instances compare equal and hash alike exactly when their metadata are equal.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class NewsArticleShareActionEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public NewsArticleShareActionEvent(TrackingPages metadata) {
        // Java forces the super call first, so the null check below runs after the base class has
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
        if (!(other instanceof NewsArticleShareActionEvent)) {
            return false;
        }
        NewsArticleShareActionEvent newsArticleShareActionEvent = (NewsArticleShareActionEvent) other;
        if (!Intrinsics.areEqual(this.metadata, newsArticleShareActionEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Never sees null, because the constructor throws on null metadata.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "NewsArticleShareActionEvent(metadata=" + this.metadata + ")";
    }
}
