/*
 * Base type for preference events. Its no-argument constructor is private, so a subclass must call
 * the public marker constructor, as PreferenceChange does.
 */
package app.preference;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreferenceEvent {
    private PreferenceEvent() {
    }

    public PreferenceEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
