package com.news.screens.preferences;

import android.content.SharedPreferences;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/** A single shared preference. */
public class Preference<T> {

    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;
    private final Adapter<T> adapter;
    private final Observable<T> values;

    Preference(SharedPreferences preferences, String key, T defaultValue, Adapter<T> adapter,
               Observable<String> keyChanges) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        this.adapter = adapter;
        // Only changes to this key pass the filter. The "<init>" item gives each new subscriber
        // the current value at once. map calls get() when an item is emitted, so every item is the
        // stored value at that moment rather than the key.
        this.values = keyChanges
                .filter(key::equals)
                .startWith("<init>")
                .toFlowable(BackpressureStrategy.LATEST)
                .toObservable()
                .map(keyChanged -> get());
    }

    /** The key used to retrieve the preference value. */
    public String key() {
        return key;
    }

    /** The default value for this preference when none is set. */
    public T defaultValue() {
        return defaultValue;
    }

    /** Retrieve the current value of the preference. */
    public T get() {
        // The adapter is only asked for keys that exist, so it never has to supply a default
        // itself.
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return adapter.get(key, preferences);
    }

    /** Persist a new value for the preference. */
    public void set(T value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            // Setting null removes the key, so a later get() returns the default and isSet()
            // returns false.
            editor.remove(key);
        } else {
            adapter.set(key, value, editor);
        }
        // apply() updates the in-memory values at once and writes to disk in the background.
        // Registered change listeners, and so asObservable, are notified.
        editor.apply();
    }

    /** Check whether the preference is set. */
    public boolean isSet() {
        return preferences.contains(key);
    }

    /** Delete the preference. */
    public void delete() {
        set(null);
    }

    /** An observable of the preference value. */
    public Observable<T> asObservable() {
        return values;
    }

    /** An action which sets the preference value. */
    public Consumer<? super T> asAction() {
        return this::set;
    }

    /**
     * A strategy for reading and persisting a preference value.
     */
    public interface Adapter<T> {
        /** Retrieve the current value of {@code key} from {@link SharedPreferences}. */
        T get(String key, SharedPreferences preferences);

        /** Persist {@code value} as {@code key} in {@link SharedPreferences.Editor}. */
        void set(String key, T value, SharedPreferences.Editor editor);
    }
}
