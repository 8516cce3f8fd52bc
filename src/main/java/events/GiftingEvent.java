/*
 * Immutable value carrying one string that may be null; equality, hash and text form all come from
 * that single field, so two events with equal strings, or both null, compare equal and hash alike.
 */
package events;

import kotlin.jvm.internal.Intrinsics;

public final class GiftingEvent {
    private final String giftEvent;

    public GiftingEvent(String giftEvent) {
        this.giftEvent = giftEvent;
    }

    public final String getGiftEvent() {
        return giftEvent;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GiftingEvent)) return false;
        GiftingEvent giftingEvent = (GiftingEvent) other;
        if (!Intrinsics.areEqual(this.giftEvent, giftingEvent.giftEvent)) return false;
        return true;
    }

    public int hashCode() {
        return this.giftEvent == null ? 0 : this.giftEvent.hashCode();
    }

    public String toString() {
        return "GiftingEvent(giftEvent=" + this.giftEvent + ')';
    }
}
