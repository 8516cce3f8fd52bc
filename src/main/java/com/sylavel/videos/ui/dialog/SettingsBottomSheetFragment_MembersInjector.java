/*
 * Fills the eventTracker field of SettingsBottomSheetFragment from a provider; injectMembers reads
 * the provider and hands the value to the static setter, which assigns the field directly, so that
 * field must not be private.
 */
package com.sylavel.videos.ui.dialog;

import javax.inject.Provider;

import dagger.MembersInjector;

import tracking.EventTracker;

public final class SettingsBottomSheetFragment_MembersInjector implements MembersInjector<SettingsBottomSheetFragment>
{
  /**
   * get() is called again on every injectMembers call; whether it returns a shared instance or a
   * new one depends on the binding's scope.
   */
  private final Provider<EventTracker> eventTrackerProvider;

  public SettingsBottomSheetFragment_MembersInjector(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SettingsBottomSheetFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new SettingsBottomSheetFragment_MembersInjector(eventTrackerProvider);
  }

  public void injectMembers(SettingsBottomSheetFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Injects the {@code eventTracker} property into the {@code
   * com.sylavel.videos.ui.dialog.SettingsBottomSheetFragment} class.
   */
  public static void injectEventTracker(SettingsBottomSheetFragment instance,
                                        EventTracker eventTracker) {
    // Plain assignment with no null check, so whatever the provider supplied is stored as-is.
    instance.eventTracker = eventTracker;
  }
}
