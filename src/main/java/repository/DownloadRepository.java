package repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

import util.DownloadStatus;

/**
 * The episodes asked for offline, by channel and episode id, with their download status (a
 * DownloadStatus statusValue), kept in the app's preferences. A download fetches the episode's
 * audio into the app's files, from where it then plays.
 */
public final class DownloadRepository {
    private static final String PREFS = "podcast_downloads";
    private static final Executor DOWNLOADS = Executors.newSingleThreadExecutor();
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final SharedPreferences preferences;
    private final File folder;

    public DownloadRepository(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        folder = new File(context.getFilesDir(), "podcasts");
    }

    /** The episode's download, or null when it was never asked for. */
    public Download findDownload(String showId, String mediaId) {
        String key = showId + "/" + mediaId;
        return preferences.contains(key) ? new Download(preferences.getInt(key, 0)) : null;
    }

    public void saveStatus(String showId, String mediaId, int status) {
        preferences.edit().putInt(showId + "/" + mediaId, status).apply();
    }

    /** The episode's audio on the device, or null until its download has finished. */
    public File downloadedFile(String showId, String mediaId) {
        Download download = findDownload(showId, mediaId);
        File file = new File(folder, showId + "/" + mediaId);
        return download != null && download.getStatus() == DownloadStatus.DOWNLOADED.getStatusValue() && file.exists() ? file : null;
    }

    /**
     * Fetches the audio at url into the app's files, marking the episode downloading, then
     * downloaded; a failed fetch forgets it. done hears the final status on the main thread.
     */
    public void download(String showId, String mediaId, String url, Consumer<DownloadStatus> done) {
        saveStatus(showId, mediaId, DownloadStatus.DOWNLOADING.getStatusValue());
        DOWNLOADS.execute(() -> {
            DownloadStatus status = DownloadStatus.DOWNLOADED;
            File file = new File(folder, showId + "/" + mediaId);
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IOException("HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                saveStatus(showId, mediaId, status.getStatusValue());
            } catch (IOException | RuntimeException e) {
                status = DownloadStatus.NOT_DOWNLOADED;
                file.delete();
                preferences.edit().remove(showId + "/" + mediaId).apply();
            }
            DownloadStatus result = status;
            new Handler(Looper.getMainLooper()).post(() -> done.accept(result));
        });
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
