/*
 * Reads the app id once from resources and answers each of the framework's setting queries with a
 * fixed value.
 */
package com.news.screens;

import android.content.Context;
import android.graphics.Color;

import javax.inject.Inject;

/** How the frames framework behaves in this app, and which app JSON it shows. */
public class SKAppConfig {
    private final String applicationId;

    @Inject
    public SKAppConfig(Context context) {
        // Read once at construction; getApplicationId returns this same string afterwards.
        applicationId = context.getString(R.string.screens_app_id);
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Of the switches that follow, only orientation change returns true.
     */
    public boolean getSaveStateThroughBridgeEnabled() {
        return false;
    }

    public boolean getUpdateContainerOnAutoRefresh() {
        return false;
    }

    public boolean getPromptForRefresh() {
        return false;
    }

    public boolean getOrientationChangeSupported() {
        return true;
    }

    public boolean getPersistedScreensEnabled() {
        return false;
    }

    public boolean getInjectFramesOnSwipe() {
        return false;
    }

    public boolean getNavigationDrawerEnabled() {
        return false;
    }

    /**
     * The default colours are ARGB ints: white primary, light grey dark primary and black accent.
     */
    public int getDefaultPrimaryColor() {
        return Color.WHITE;
    }

    public int getDefaultPrimaryDarkColor() {
        return Color.LTGRAY;
    }

    public int getDefaultAccentColor() {
        return Color.BLACK;
    }
}
