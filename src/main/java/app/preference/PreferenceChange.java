package app.preference;

import com.news.c3po.models.UserPreference;

import r20.t_2;

public final class PreferenceChange extends PreferenceEvent {
    private final UserPreference preference;

    public PreferenceChange(UserPreference preference) {
        // The null is the marker argument that PreferenceEvent's public constructor requires.
        super(null);
        t_2.g(preference, "preference");
        this.preference = preference;
    }

    public final UserPreference getPreference() {
        return preference;
    }
}
