/*
 * Checks that the settings view model writes each toggle event through to the stored settings and
 * republishes it on its flows. The in-memory StoredSettings starts muted with captions off, and
 * the view model is built over it. After a mute-off event and a captions-on event, the store's
 * fields and the flows' current values must all have flipped.
 */
package com.sylavel.videos.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sylavel.videos.util.VideoSettingEvent;

import org.junit.Test;

import preferences.VideoAnalyticsConfig;

public class VideoSettingsViewModelTest {

    /** Stored settings held in memory. */
    private static final class StoredSettings implements VideoAnalyticsConfig {
        boolean muted = true;
        boolean captions;

        @Override public boolean getAutoPlayPreference() { return true; }
        @Override public void setAutoPlayPreference(boolean enabled) { }
        @Override public boolean isMuted() { return muted; }
        @Override public void setMuted(boolean muted) { this.muted = muted; }
        /**
         * flowOf captures muted as it is at the call and emits that one value; later changes to
         * the field are not emitted.
         */
        @Override public kotlinx.coroutines.flow.Flow<Boolean> mutedFlow() { return kotlinx.coroutines.flow.FlowKt.flowOf(muted); }
        @Override public boolean isCaptionsEnabled() { return captions; }
        @Override public void setCaptionsEnabled(boolean enabled) { captions = enabled; }
    }

    @Test
    public void togglesAreStoredAndPublished() {
        StoredSettings stored = new StoredSettings();
        VideoSettingsViewModel viewModel = new VideoSettingsViewModel(stored);
        // The view model's first published mute value must match the store's starting true.
        assertEquals(Boolean.TRUE, viewModel.mutedFlow().getValue());

        viewModel.handleEvent(new VideoSettingEvent.MuteToggled(false));
        viewModel.handleEvent(new VideoSettingEvent.ClosedCaptionToggled(true));

        assertFalse(stored.muted);
        assertTrue(stored.captions);
        assertEquals(Boolean.FALSE, viewModel.mutedFlow().getValue());
        assertTrue(viewModel.closedCaptionEnabledFlow().getValue());
        assertTrue(viewModel.isClosedCaptionEnabled());
    }
}
