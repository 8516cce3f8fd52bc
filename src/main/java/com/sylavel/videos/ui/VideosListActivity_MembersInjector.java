/*
 * Dagger members injector for VideosListActivity. It holds one Provider per injected field, and
 * injectMembers pulls a value from each provider and assigns it straight to the activity's field
 * through a static helper. Values are fetched from the providers again on every injection, and
 * nothing is cached here. The static helpers can also be called on their own to set a single
 * field.
 */
package com.sylavel.videos.ui;

import preferences.VideoAnalyticsConfig;

import dagger.MembersInjector;

import features.PlayerFeatureConfig;

import java.util.Optional;

import navigation.CtaNavigationHandler;

import app.videos.player.VideoAdConfig;
import app.videos.player.VideoPlayerConfig;

import tracking.EventTracker;
import tracking.VideoCaptionsSource;

public final class VideosListActivity_MembersInjector implements MembersInjector {
    /**
     * The providers are raw javax.inject.Provider, so the element type is fixed only by the casts
     * in injectMembers; a provider that yields a different type fails there with
     * ClassCastException.
     */
    private final javax.inject.Provider defaultBrightcoveConfigProvider;

    private final javax.inject.Provider brightcoveProvider;

    private final javax.inject.Provider videoPreferenceManagerProvider;

    private final javax.inject.Provider eventTrackerProvider;

    private final javax.inject.Provider videoCommentsHelperProvider;

    private final javax.inject.Provider ctaNavigationHandlerProvider;

    private final javax.inject.Provider playerFeatureConfigOptionalProvider;

    /**
     * Providers are stored as given, and none is called until injectMembers, so construction
     * creates no dependencies and does not null-check its arguments.
     */
    public VideosListActivity_MembersInjector(javax.inject.Provider defaultBrightcoveConfigProvider, javax.inject.Provider brightcoveProvider,
            javax.inject.Provider videoPreferenceManagerProvider, javax.inject.Provider eventTrackerProvider, javax.inject.Provider videoCommentsHelperProvider,
            javax.inject.Provider ctaNavigationHandlerProvider, javax.inject.Provider playerFeatureConfigOptionalProvider) {
        this.defaultBrightcoveConfigProvider = defaultBrightcoveConfigProvider;
        this.brightcoveProvider = brightcoveProvider;
        this.videoPreferenceManagerProvider = videoPreferenceManagerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.videoCommentsHelperProvider = videoCommentsHelperProvider;
        this.ctaNavigationHandlerProvider = ctaNavigationHandlerProvider;
        this.playerFeatureConfigOptionalProvider = playerFeatureConfigOptionalProvider;
    }

    /**
     * Bridge for the raw MembersInjector interface; passing anything other than a
     * VideosListActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((VideosListActivity) instance);
    }

    /**
     * Fields are set in the order the providers were passed. If a provider throws, the fields
     * after it stay unassigned, while the earlier ones keep their new values.
     */
    public void injectMembers(VideosListActivity instance) {
        injectDefaultBrightcoveConfig(instance, (VideoAdConfig.Default) defaultBrightcoveConfigProvider.get());
        injectBrightcove(instance, (VideoPlayerConfig) brightcoveProvider.get());
        injectVideoPreferenceManager(instance, (VideoAnalyticsConfig) videoPreferenceManagerProvider.get());
        injectEventTracker(instance, (EventTracker) eventTrackerProvider.get());
        injectVideoCommentsHelper(instance, (VideoCaptionsSource) videoCommentsHelperProvider.get());
        injectCtaNavigationHandler(instance, (CtaNavigationHandler) ctaNavigationHandlerProvider.get());
        // The Optional passes through unchecked; an empty Optional is assigned as it is, which
        // leaves the activity to handle an absent player feature config.
        injectPlayerFeatureConfigOptional(instance, (Optional) playerFeatureConfigOptionalProvider.get());
    }

    /**
     * Static factory that takes the providers in the same order as the constructor and passes them
     * to it directly.
     */
    public static MembersInjector create(
            javax.inject.Provider defaultBrightcoveConfigProvider,
            javax.inject.Provider brightcoveProvider,
            javax.inject.Provider videoPreferenceManagerProvider,
            javax.inject.Provider eventTrackerProvider,
            javax.inject.Provider videoCommentsHelperProvider,
            javax.inject.Provider ctaNavigationHandlerProvider,
            javax.inject.Provider playerFeatureConfigOptionalProvider) {
        return new VideosListActivity_MembersInjector(
                defaultBrightcoveConfigProvider,
                brightcoveProvider,
                videoPreferenceManagerProvider,
                eventTrackerProvider,
                videoCommentsHelperProvider,
                ctaNavigationHandlerProvider,
                playerFeatureConfigOptionalProvider);
    }

    /**
     * Each helper writes the field directly, so the target fields must be visible from this
     * package; a null value is stored without any check.
     */
    public static void injectDefaultBrightcoveConfig(VideosListActivity instance,
            VideoAdConfig.Default defaultBrightcoveConfig) {
        instance.defaultBrightcoveConfig = defaultBrightcoveConfig;
    }

    public static void injectBrightcove(VideosListActivity instance, VideoPlayerConfig brightcove) {
        instance.brightcove = brightcove;
    }

    public static void injectVideoPreferenceManager(VideosListActivity instance,
            VideoAnalyticsConfig videoPreferenceManager) {
        instance.videoPreferenceManager = videoPreferenceManager;
    }

    public static void injectEventTracker(VideosListActivity instance, EventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    public static void injectVideoCommentsHelper(VideosListActivity instance,
            VideoCaptionsSource videoCommentsHelper) {
        instance.videoCommentsHelper = videoCommentsHelper;
    }

    public static void injectCtaNavigationHandler(VideosListActivity instance,
            CtaNavigationHandler ctaNavigationHandler) {
        instance.ctaNavigationHandler = ctaNavigationHandler;
    }

    /**
     * Typed as Optional<PlayerFeatureConfig> here, while injectMembers passes a raw Optional, so
     * the element type is not checked at that call.
     */
    public static void injectPlayerFeatureConfigOptional(VideosListActivity instance,
            Optional<PlayerFeatureConfig> playerFeatureConfigOptional) {
        instance.playerFeatureConfigOptional = playerFeatureConfigOptional;
    }
}
