package weather

import android.content.SharedPreferences
import f30.f_2
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Flows over shared preferences.
 */
object PreferenceFlows {
    /**
     * The preference's current string value, then its value each time it is written, until the
     * collector stops.
     */
    @JvmStatic
    fun observe(preferences: SharedPreferences, key: String): f_2<String?> {
        val flow: Flow<String?> = callbackFlow {
            trySend(preferences.getString(key, null))
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
                if (changed == key) trySend(prefs.getString(key, null))
            }
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
        return object : f_2<String?>, Flow<String?> by flow {}
    }
}
