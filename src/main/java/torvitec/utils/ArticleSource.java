package torvitec.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The recipe screens' stored settings: when the recipes were last updated, in epoch
 * milliseconds (0 until first set).
 */
public final class ArticleSource {
    private static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    private final SharedPreferences preferences;

    public ArticleSource(Context context) {
        this.preferences = context.getSharedPreferences("torvitec", Context.MODE_PRIVATE);
    }

    public final long getLastUpdateTime() {
        return preferences.getLong(KEY_LAST_UPDATE_TIME, 0L);
    }

    public final void setLastUpdateTime(long time) {
        preferences.edit().putLong(KEY_LAST_UPDATE_TIME, time).apply();
    }
}
