/*
 * Links one SharedPreferences key to LiveData: subclasses supply the typed read, and this class
 * refreshes the value when it becomes active and on each change to that key, listening only while
 * it has active observers.
 */
package com.sylavel.handset.utils;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds the value stored under one SharedPreferences key. While observed it
 * reads the value again (through getValueFromPreferences) each time that key changes.
 */
public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {

    protected final SharedPreferences sharedPrefs;
    protected final String key;
    protected final T defValue;

    /**
     * Held in a field because SharedPreferences keeps its listeners weakly, and unregister needs
     * this same instance.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = this::onPreferenceChanged;

    public SharedPreferenceLiveData(SharedPreferences sharedPrefs, String key, T defValue) {
        this.sharedPrefs = sharedPrefs;
        this.key = key;
        this.defValue = defValue;
    }

    public abstract T getValueFromPreferences(String key, T defValue);

    private void onPreferenceChanged(SharedPreferences prefs, String changedKey) {
        if (key.equals(changedKey)) {
            setValue(getValueFromPreferences(key, defValue));
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // Reading before registering picks up any change made while no one was observing.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    protected void onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(listener);
        super.onInactive();
    }
}
