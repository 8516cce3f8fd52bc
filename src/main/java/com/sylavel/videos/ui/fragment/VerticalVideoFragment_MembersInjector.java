/*
 * Injects five members into VerticalVideoFragment: an ad config default, a player config, an
 * analytics config, an event tracker and a captions source. Each has its own provider supplied
 * through the constructor or create(). injectMembers reads each provider once and hands the value
 * to a static setter that assigns the field directly, so those fields cannot be private. Some
 * field names do not match the types they receive, so rely on the setter signatures.
 */
package com.sylavel.videos.ui.fragment;

import javax.inject.Provider;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import dagger.MembersInjector;

import preferences.VideoAnalyticsConfig;

import tracking.EventTracker;
import tracking.VideoCaptionsSource;

public final class VerticalVideoFragment_MembersInjector implements MembersInjector<VerticalVideoFragment>
{
  /**
   * Supplies the VideoAdConfig.Default value for the defaultBrightcoveConfig field.
   */
  private final Provider<VideoAdConfig.Default> defaultBrightcoveConfigProvider;

  /**
   * Supplies the VideoPlayerConfig stored in the brightcove field.
   */
  private final Provider<VideoPlayerConfig> brightcoveProvider;

  /**
   * Supplies a VideoAnalyticsConfig, even though the target field is named videoPreferenceManager.
   */
  private final Provider<VideoAnalyticsConfig> videoPreferenceManagerProvider;

  /**
   * Supplies the EventTracker for videoEventTracker.
   */
  private final Provider<EventTracker> videoEventTrackerProvider;

  /**
   * Supplies a VideoCaptionsSource, stored in the field named videoCommentsHelper.
   */
  private final Provider<VideoCaptionsSource> videoCommentsHelperProvider;

  public VerticalVideoFragment_MembersInjector(
      Provider<VideoAdConfig.Default> defaultBrightcoveConfigProvider,
      Provider<VideoPlayerConfig> brightcoveProvider,
      Provider<VideoAnalyticsConfig> videoPreferenceManagerProvider,
      Provider<EventTracker> videoEventTrackerProvider,
      Provider<VideoCaptionsSource> videoCommentsHelperProvider) {
    // Only stores the providers; no value is requested until injectMembers runs.
    this.defaultBrightcoveConfigProvider = defaultBrightcoveConfigProvider;
    this.brightcoveProvider = brightcoveProvider;
    this.videoPreferenceManagerProvider = videoPreferenceManagerProvider;
    this.videoEventTrackerProvider = videoEventTrackerProvider;
    this.videoCommentsHelperProvider = videoCommentsHelperProvider;
  }

  public static MembersInjector<VerticalVideoFragment> create(
      Provider<VideoAdConfig.Default> defaultBrightcoveConfigProvider,
      Provider<VideoPlayerConfig> brightcoveProvider,
      Provider<VideoAnalyticsConfig> videoPreferenceManagerProvider,
      Provider<EventTracker> videoEventTrackerProvider,
      Provider<VideoCaptionsSource> videoCommentsHelperProvider) {
    // Returns a new injector on every call, holding the five providers.
    return new VerticalVideoFragment_MembersInjector(defaultBrightcoveConfigProvider, brightcoveProvider, videoPreferenceManagerProvider, videoEventTrackerProvider, videoCommentsHelperProvider);
  }

  public void injectMembers(VerticalVideoFragment instance) {
    // Fields are filled in this fixed order, one get() per provider; if a provider throws, the
    // remaining fields stay unset.
    injectDefaultBrightcoveConfig(instance, defaultBrightcoveConfigProvider.get());
    injectBrightcove(instance, brightcoveProvider.get());
    injectVideoPreferenceManager(instance, videoPreferenceManagerProvider.get());
    injectVideoEventTracker(instance, videoEventTrackerProvider.get());
    injectVideoCommentsHelper(instance, videoCommentsHelperProvider.get());
  }

  /**
   * Injects the {@code defaultBrightcoveConfig} property into the {@code
   * com.sylavel.videos.ui.fragment.VerticalVideoFragment} class.
   */
  public static void injectDefaultBrightcoveConfig(VerticalVideoFragment instance,
                                                   VideoAdConfig.Default defaultBrightcoveConfig) {
    // Plain assignment with no null check; a later call overwrites the earlier value.
    instance.defaultBrightcoveConfig = defaultBrightcoveConfig;
  }

  /**
   * Injects the {@code brightcove} property into the {@code
   * com.sylavel.videos.ui.fragment.VerticalVideoFragment} class.
   */
  public static void injectBrightcove(VerticalVideoFragment instance,
      VideoPlayerConfig brightcove) {
    // Stores the player config exactly as the provider returned it.
    instance.brightcove = brightcove;
  }

  /**
   * Injects the {@code videoPreferenceManager} property into the {@code
   * com.sylavel.videos.ui.fragment.VerticalVideoFragment} class.
   */
  public static void injectVideoPreferenceManager(VerticalVideoFragment instance,
      VideoAnalyticsConfig videoPreferenceManager) {
    // Assigns a VideoAnalyticsConfig to the videoPreferenceManager field; the setter's parameter
    // type, not the field name, shows what is stored.
    instance.videoPreferenceManager = videoPreferenceManager;
  }

  /**
   * Injects the {@code videoEventTracker} property into the {@code
   * com.sylavel.videos.ui.fragment.VerticalVideoFragment} class.
   */
  public static void injectVideoEventTracker(VerticalVideoFragment instance,
      EventTracker videoEventTracker) {
    // Assigns the event tracker without checking it.
    instance.videoEventTracker = videoEventTracker;
  }

  /**
   * Injects the {@code videoCommentsHelper} property into the {@code
   * com.sylavel.videos.ui.fragment.VerticalVideoFragment} class.
   */
  public static void injectVideoCommentsHelper(VerticalVideoFragment instance,
      VideoCaptionsSource videoCommentsHelper) {
    // Stores the VideoCaptionsSource in videoCommentsHelper; this is the last field injectMembers
    // sets.
    instance.videoCommentsHelper = videoCommentsHelper;
  }
}
