/*
 * Supplies the renderer's text size multiplier from the "RendererPreferences" shared preferences
 * file, both as a current value and as a Flow. Both read the same key.
 */
package com.sylavel.handset.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.flow.Flow;

import renderer.TextSizeProvider;

public final class TextSizePreferences implements TextSizeProvider {

    public static final Companion Companion = new Companion();

    private final Context context;

    private final SharedPreferences preferences;

    public TextSizePreferences(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "RendererPreferences", 0);
        this.preferences = sharedPreferences;
    }

    @Override
    public Flow<Float> getTextSizeMultiplierFlow() {
        return PreferenceFlowKt.observeFloat(this.preferences, "RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER");
    }

    @Override
    public float getTextSizeMultiplier() {
        // Returns a multiplier of 1.0f until a value has been stored under the key.
        return this.preferences.getFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1.0f);
    }

    /**
     * Empty holder with no members.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
