package com.sylavel.videos.ui.dialog;

/**
 * Injection hook for SettingsDialog, called by Hilt_SettingsDialog. The fragment component
 * implements this interface.
 */
public interface SettingsDialog_GeneratedInjector {
    void injectSettingsDialog(SettingsDialog settingsDialog);
}
