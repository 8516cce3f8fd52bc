package converters

import app.preference.PreferenceChange
import app.preference.PreferenceEvent
import com.news.c3po.models.UserPreference

/** The reader's preferences as the preference store last set them; none chosen yet before that. */
fun PreferenceEvent.toUserPreference(): UserPreference = (this as? PreferenceChange)?.preference ?: UserPreference()
