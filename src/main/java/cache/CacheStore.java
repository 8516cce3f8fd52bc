package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics module's stored values: the visitor's marketing-cloud id (ECID) as the analytics
 * service last gave it.
 */
public final class CacheStore {
    private static final String PREFS = "analytics_v2";
    private static final String KEY_ECID = "ecid";

    private final SharedPreferences preferences;

    public CacheStore(Context context) {
        this.preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveEcid(String ecid) {
        preferences.edit().putString(KEY_ECID, ecid).apply();
    }
}
