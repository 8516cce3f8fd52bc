/*
 * Immutable event holding one TrackingPages value, stored both in AnalyticsEvent and in its own
 * field; equals, hashCode and toString depend only on that metadata.
 */
package app.analytics.event;

import kotlin.jvm.internal.Intrinsics;
import tracking.TrackingPages;

public final class LoginSuccessEvent extends AnalyticsEvent {
    private final TrackingPages metadata;

    public LoginSuccessEvent(TrackingPages metadata) {
        // The super call must come first, so null is rejected only after the base class has stored
        // it.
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
        if (!(other instanceof LoginSuccessEvent)) {
            return false;
        }
        LoginSuccessEvent loginSuccessEvent = (LoginSuccessEvent) other;
        if (!Intrinsics.areEqual(this.metadata, loginSuccessEvent.metadata)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constructor has already ruled out null, so this cannot throw and stays consistent
        // with equals.
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "LoginSuccessEvent(metadata=" + this.metadata + ")";
    }
}
