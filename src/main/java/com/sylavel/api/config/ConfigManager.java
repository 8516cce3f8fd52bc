package com.sylavel.api.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Holds the app's remote config. initialize fetches the config JSON from the config service; each
 * caller then reads it as the class it wants (get), and registered listeners hear when it has
 * loaded or failed. The last good JSON is kept in the app's storage, so get answers from it while
 * offline or before the first fetch of this run ends.
 *
 * The service's address is the string resource "config_url"; a "%1$s" in it takes the app
 * version passed to initialize.
 */
public class ConfigManager {

    private static final String PREFS_NAME = "config_manager";
    private static final String KEY_CONFIG_JSON = "config_json";

    private static ConfigManager instance;

    private final Context context;
    private final Gson gson = new Gson();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Class<?>, Object> parsed = new HashMap<>();
    private final Map<Class<?>, List<ConfigListener>> listeners = new LinkedHashMap<>();
    private String json;
    private boolean loading;
    private boolean fetchedThisRun;

    private ConfigManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.json = prefs().getString(KEY_CONFIG_JSON, null);
    }

    public static synchronized ConfigManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    /**
     * Fetches the config. With forceReload false, a config already fetched in this run is kept
     * and listeners are told at once; a fetch already under way is not started twice.
     */
    public void initialize(Context context, boolean forceReload, String version) {
        synchronized (this) {
            if (loading || (!forceReload && fetchedThisRun)) {
                if (!loading) {
                    notifyLoaded();
                }
                return;
            }
            loading = true;
        }
        String url;
        try {
            url = configUrl(context, version);
        } catch (RuntimeException e) {
            failed(e);
            return;
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        failed(new IOException("config request failed: HTTP " + r.code()));
                        return;
                    }
                    String body = r.body().string();
                    gson.fromJson(body, Object.class);
                    loaded(body);
                } catch (IOException | JsonParseException e) {
                    failed(e);
                }
            }
        });
    }

    /**
     * The config read as the given class, or null when no config has been loaded or kept.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (json == null) {
            return null;
        }
        Object config = parsed.get(type);
        if (config == null) {
            try {
                config = gson.fromJson(json, type);
            } catch (JsonParseException e) {
                return null;
            }
            parsed.put(type, config);
        }
        return (T) config;
    }

    /**
     * Tells the listener about the config of this class after every load or failure. When one is
     * already at hand it is handed over at once.
     */
    public void register(Class<?> type, ConfigListener listener) {
        Object config;
        synchronized (this) {
            List<ConfigListener> list = listeners.get(type);
            if (list == null) {
                list = new ArrayList<>();
                listeners.put(type, list);
            }
            list.add(listener);
            config = fetchedThisRun ? get(type) : null;
        }
        if (config != null) {
            listener.onConfigLoaded(config);
        }
    }

    public synchronized void unregister(Class<?> type, ConfigListener listener) {
        List<ConfigListener> list = listeners.get(type);
        if (list != null) {
            list.remove(listener);
        }
    }

    private String configUrl(Context context, String version) {
        int id = context.getResources().getIdentifier("config_url", "string", context.getPackageName());
        if (id == 0) {
            throw new IllegalStateException("no config_url string resource");
        }
        return String.format(context.getString(id), version);
    }

    private void loaded(String body) {
        synchronized (this) {
            json = body;
            parsed.clear();
            fetchedThisRun = true;
            loading = false;
            prefs().edit().putString(KEY_CONFIG_JSON, body).apply();
        }
        notifyLoaded();
    }

    private void failed(Exception e) {
        final List<ConfigListener> all;
        synchronized (this) {
            loading = false;
            all = allListeners();
        }
        mainHandler.post(() -> {
            for (ConfigListener listener : all) {
                listener.onConfigError(e);
            }
        });
    }

    private void notifyLoaded() {
        final Map<Class<?>, List<ConfigListener>> copy = new LinkedHashMap<>();
        synchronized (this) {
            for (Map.Entry<Class<?>, List<ConfigListener>> entry : listeners.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
        mainHandler.post(() -> {
            for (Map.Entry<Class<?>, List<ConfigListener>> entry : copy.entrySet()) {
                Object config = get(entry.getKey());
                for (ConfigListener listener : entry.getValue()) {
                    if (config != null) {
                        listener.onConfigLoaded(config);
                    } else {
                        listener.onConfigError(new IllegalStateException("config has no " + entry.getKey().getSimpleName()));
                    }
                }
            }
        });
    }

    private List<ConfigListener> allListeners() {
        List<ConfigListener> all = new ArrayList<>();
        for (List<ConfigListener> list : listeners.values()) {
            all.addAll(list);
        }
        return all;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
