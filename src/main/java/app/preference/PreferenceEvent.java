package app.preference;

import r20.k_2;

public abstract class PreferenceEvent {
    /**
     * Subclasses can only reach the public constructor that takes the marker.
     */
    private PreferenceEvent() {
    }

    public PreferenceEvent(k_2 defaultConstructorMarker) {
        this();
    }
}
