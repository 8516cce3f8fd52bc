/*
 * Declares a single method that supplies a TextSizeSettingsFragment's dependencies.
 */
package app.handset.fragments;

public interface TextSizeSettingsInjector {
    void inject(TextSizeSettingsFragment textSizeSettingsFragment);
}
