/*
 * An event that carries one non-null UserPreference. It is the event type accepted by
 * PreferenceStore.setPreference.
 */
package app.preference;

import com.news.c3po.models.UserPreference;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceChange extends PreferenceEvent {
    private final UserPreference preference;

    public PreferenceChange(UserPreference preference) {
        // Calls the base class's marker constructor with null, because that is the only
        // constructor open to subclasses.
        super(null);
        Intrinsics.checkNotNullParameter(preference, "preference");
        this.preference = preference;
    }

    public final UserPreference getPreference() {
        return preference;
    }
}
