package com.sylavel.videos.ui.dialog;

/**
 * Injection hook for SettingsBottomSheetFragment, called by Hilt_SettingsBottomSheetFragment. The
 * fragment component implements this interface.
 */
public interface SettingsBottomSheetFragment_GeneratedInjector {
    void injectSettingsBottomSheetFragment(SettingsBottomSheetFragment settingsBottomSheetFragment);
}
