// Stand-in for the digital edition reader SDK's ReaderManager: the editions of its catalogue
// (R.string.reader_catalog_url), and opening one, whose download it records in the SDK's edition
// database and reports to the app in the reader's actions (a local "newsstandManagerNotification"
// broadcast). It downloads and renders no pages. Content errors the SDK's DAOs report go to the log.
package com.sollario.reader_sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.room.Room;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.DownloadEntry;
import com.sollario.reader_sdk.component.object.content.Edition;
import com.sollario.reader_sdk.component.object.db.EditionDatabase;
import com.sollario.reader_sdk.component.object.db.dao.EditionDao;
import com.sollario.readerui.component.model.PublicationModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ReaderManager {
    public static final String DATABASE_NAME = "editions";
    public static final String DOWNLOADED = "DOWNLOADED";

    private static final Executor WORKER = Executors.newSingleThreadExecutor();

    private ReaderManager() {
    }

    public static void reportError(ContentException exception) {
        Log.e("ReaderManager", exception.getMessage(), exception.getCause());
    }

    /** The catalogue's editions, publication by publication; none when it can't be read. */
    public static LiveData<List<Edition>> getEditions(Context context) {
        MutableLiveData<List<Edition>> editions = new MutableLiveData<>();
        String url = context.getString(R.string.reader_catalog_url);
        WORKER.execute(() -> editions.postValue(readCatalogue(url)));
        return editions;
    }

    private static List<Edition> readCatalogue(String url) {
        List<Edition> editions = new ArrayList<>();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            for (JsonElement element : JsonParser.parseString(response.body().string()).getAsJsonArray()) {
                JsonObject publication = element.getAsJsonObject();
                PublicationModel model = new PublicationModel(publication.get("pubGuid").getAsString(),
                        publication.get("pubName").getAsString());
                for (JsonElement edition : publication.getAsJsonArray("editions")) {
                    editions.add(new Edition(edition.getAsJsonObject().get("editionGuid").getAsString(),
                            edition.getAsJsonObject().get("editionName").getAsString(), model));
                }
            }
        } catch (IOException | RuntimeException e) {
            Log.e("ReaderManager", "catalogue not read: " + url, e);
        }
        return editions;
    }

    /**
     * Opens the edition in the reader, downloading it first unless its download is stored:
     * DOWNLOAD_STARTED, the stored download, DOWNLOAD_COMPLETED, then EDITION_OPENED.
     */
    public static void openEdition(Context context, Edition edition) {
        Context app = context.getApplicationContext();
        WORKER.execute(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("publicationGuid", edition.getPublication().getPubGuid());
            params.put("publicationName", edition.getPublication().getPubName());
            params.put("editionGuid", edition.getGuid());
            params.put("editionName", edition.getName());
            EditionDatabase database = Room.databaseBuilder(app, EditionDatabase.class, DATABASE_NAME).build();
            try {
                EditionDao dao = database.editionDao();
                DownloadEntry stored = dao.getDownloadEntry(edition.getGuid());
                if (stored == null || !DOWNLOADED.equals(stored.getState())) {
                    send(app, "DOWNLOAD_STARTED", params);
                    // Records the edition as DOWNLOADED with no options or zip location, without
                    // fetching any file, so DOWNLOAD_COMPLETED follows DOWNLOAD_STARTED at once,
                    // unlike the SDK, which downloads the edition first.
                    dao.insertDownloadEntry(new DownloadEntry(edition.getGuid(), DOWNLOADED, System.currentTimeMillis(), null, null));
                    send(app, "DOWNLOAD_COMPLETED", params);
                }
            } finally {
                database.close();
            }
            send(app, "EDITION_OPENED", params);
        });
    }

    private static void send(Context context, String name, Map<String, String> params) {
        Intent intent = new Intent("newsstandManagerNotification").putExtra("action", new Action(name, params));
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
