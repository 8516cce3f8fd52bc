package com.sylavel.api.config;

/**
 * Told by ConfigManager when the config a listener registered for has loaded, or why it could not
 * be loaded.
 */
public interface ConfigListener {

    void onConfigLoaded(Object config);

    void onConfigError(Exception e);
}
