package repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The episodes asked for offline, by channel and episode id, with their download status (a
 * DownloadStatus statusValue), kept in the app's preferences.
 */
public final class DownloadRepository {
    private static final String PREFS = "podcast_downloads";

    private final SharedPreferences preferences;

    public DownloadRepository(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The episode's download, or null when it was never asked for. */
    public Download findDownload(String showId, String mediaId) {
        String key = showId + "/" + mediaId;
        return preferences.contains(key) ? new Download(preferences.getInt(key, 0)) : null;
    }

    public void saveStatus(String showId, String mediaId, int status) {
        preferences.edit().putInt(showId + "/" + mediaId, status).apply();
    }

    public static final class Download {
        private final int status;

        Download(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
