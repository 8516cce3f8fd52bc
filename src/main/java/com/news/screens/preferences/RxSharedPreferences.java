package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/** Store and retrieve values from a {@link SharedPreferences}. */
public final class RxSharedPreferences {

    private static final Float DEFAULT_FLOAT = 0f;
    private static final Integer DEFAULT_INTEGER = 0;
    private static final Boolean DEFAULT_BOOLEAN = false;
    private static final Long DEFAULT_LONG = 0L;

    public static RxSharedPreferences create(SharedPreferences preferences) {
        return new RxSharedPreferences(preferences);
    }

    private final SharedPreferences preferences;
    private final Observable<String> keyChanges;

    private RxSharedPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        // Because of share(), all preferences from this instance use one listener. It is
        // registered on the first subscription and unregistered when the last subscriber leaves.
        this.keyChanges = Observable.<String>create(emitter -> {
            SharedPreferences.OnSharedPreferenceChangeListener listener =
                    (sharedPreferences, key) -> emitter.onNext(key);
            preferences.registerOnSharedPreferenceChangeListener(listener);
            // Ending the subscription unregisters the listener through this disposable.
            emitter.setDisposable(new PreferencesListenerDisposable(preferences, listener));
        }).doOnError(e -> Timber.d(e)).share();
    }

    /** Create a boolean preference for {@code key}. Default is {@code false}. */
    public Preference<Boolean> getBoolean(String key) {
        return getBoolean(key, DEFAULT_BOOLEAN);
    }

    /** Create a boolean preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<Boolean> getBoolean(String key, Boolean defaultValue) {
        // Every factory method passes the shared keyChanges stream, so all preferences observe the
        // same listener.
        return new Preference<>(preferences, key, defaultValue, BooleanAdapter.INSTANCE,
                keyChanges);
    }

    /** Create an enum preference for {@code key}. Default is {@code null}. */
    public <T extends Enum<T>> Preference<T> getEnum(String key, Class<T> enumClass) {
        // With a null default, get() returns null while the key is unset.
        return getEnum(key, null, enumClass);
    }

    /** Create an enum preference for {@code key} with a default of {@code defaultValue}. */
    public <T extends Enum<T>> Preference<T> getEnum(String key, T defaultValue,
                                                     Class<T> enumClass) {
        EnumAdapter<T> adapter = new EnumAdapter<>(enumClass);
        return new Preference<>(preferences, key, defaultValue, adapter, keyChanges);
    }

    /** Create a float preference for {@code key}. Default is {@code 0}. */
    public Preference<Float> getFloat(String key) {
        return getFloat(key, DEFAULT_FLOAT);
    }

    /** Create a float preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<Float> getFloat(String key, Float defaultValue) {
        return new Preference<>(preferences, key, defaultValue, FloatAdapter.INSTANCE, keyChanges);
    }

    /** Create an integer preference for {@code key}. Default is {@code 0}. */
    public Preference<Integer> getInteger(String key) {
        return getInteger(key, DEFAULT_INTEGER);
    }

    /** Create an integer preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<Integer> getInteger(String key, Integer defaultValue) {
        return new Preference<>(preferences, key, defaultValue, IntegerAdapter.INSTANCE,
                keyChanges);
    }

    /** Create a long preference for {@code key}. Default is {@code 0}. */
    public Preference<Long> getLong(String key) {
        return getLong(key, DEFAULT_LONG);
    }

    /** Create a long preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<Long> getLong(String key, Long defaultValue) {
        return new Preference<>(preferences, key, defaultValue, LongAdapter.INSTANCE, keyChanges);
    }

    /**
     * Create an object preference for {@code key} with an {@link Preference.Adapter}.
     *
     * Default is {@code null}.
     */
    public <T> Preference<T> getObject(String key, Preference.Adapter<T> adapter) {
        return getObject(key, null, adapter);
    }

    /**
     * Create an object preference for {@code key} with a {@link Preference.Adapter} and a default
     * of {@code defaultValue}.
     */
    public <T> Preference<T> getObject(String key, T defaultValue, Preference.Adapter<T> adapter) {
        return new Preference<>(preferences, key, defaultValue, adapter, keyChanges);
    }

    /** Create a String preference for {@code key}. Default is {@code null}. */
    public Preference<String> getString(String key) {
        return getString(key, null);
    }

    /** Create a String preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<String> getString(String key, String defaultValue) {
        return new Preference<>(preferences, key, defaultValue, StringAdapter.INSTANCE, keyChanges);
    }

    /** Create a String Set preference for {@code key}. Default is an empty {@link Set}. */
    public Preference<Set<String>> getStringSet(String key) {
        // The default set is immutable, so callers cannot modify the value returned while the key
        // is unset.
        return getStringSet(key, Collections.emptySet());
    }

    /** Create a String Set preference for {@code key} with a default of {@code defaultValue}. */
    public Preference<Set<String>> getStringSet(String key, Set<String> defaultValue) {
        return new Preference<>(preferences, key, defaultValue, StringSetAdapter.INSTANCE,
                keyChanges);
    }

	/** Create a Map of String preferences for {@code key}. Default is an empty {@link Map}. */
	public Preference<Map<String, String>> getStringMap(String key) {
		// The default map is immutable in the same way as the empty set default.
		return getStringMap(key, Collections.emptyMap());
	}

	/** Create a Map of String preferences for {@code key} with a default of {@code defaultValue}. */
	public Preference<Map<String, String>> getStringMap(String key, Map<String, String> defaultValue) {
		return new Preference<>(preferences, key, defaultValue, new StringMapAdapter(), keyChanges);
	}

    /**
     * Unregisters the change listener on dispose and reports disposal from then on.
     */
    private static class PreferencesListenerDisposable implements Disposable {
        boolean disposed = false;
        SharedPreferences.OnSharedPreferenceChangeListener listener;
        SharedPreferences preferences;

        public PreferencesListenerDisposable(SharedPreferences preferences, SharedPreferences.OnSharedPreferenceChangeListener listener) {
            this.preferences = preferences;
            this.listener = listener;
        }

        @Override public void dispose() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener);
            disposed = true;
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }
}
