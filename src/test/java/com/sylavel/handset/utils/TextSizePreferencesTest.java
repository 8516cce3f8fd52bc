/*
 * Tests TextSizePreferences: the multiplier is exactly 1.0 until one is stored, after which the
 * stored value is returned.
 */
package com.sylavel.handset.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reader's text size multiplier: unscaled until one is stored, then the stored one.
 */
@RunWith(RobolectricTestRunner.class)
public class TextSizePreferencesTest {

    @Test
    public void unsetIsUnscaledAndAStoredSizeIsRead() {
        Context context = RuntimeEnvironment.getApplication();
        TextSizePreferences preferences = new TextSizePreferences(context);
        assertEquals(1.0f, preferences.getTextSizeMultiplier(), 0f);

        // Writes the raw file and key directly. The same instance then returns 1.3, so the value
        // is read on each call rather than fixed at construction.
        context.getSharedPreferences("RendererPreferences", Context.MODE_PRIVATE).edit()
                .putFloat("RendererPreferences.KEY_TEXT_SIZE_MULTIPLIER", 1.3f).commit();
        assertEquals(1.3f, preferences.getTextSizeMultiplier(), 0f);
    }
}
