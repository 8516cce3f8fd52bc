package vallanex;

import com.sylavel.handset.SettingsActivity;

/**
 * Injection hook for SettingsActivity. AppInjectorComponent implements this interface.
 */
public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
