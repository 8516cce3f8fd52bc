package vallanex;

import android.app.Application;

import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.services.Services;
import com.sylavel.handset.utils.AnalyticsLogger;
import com.sylavel.handset.utils.TimberCustomLog;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import app.analytics.AdobeAnalyticsTracker;
import app.analytics.factory.CacheModule;
import app.analytics.factory.EventTrackerModule;
import app.analytics.factory.TrackingManagerModule;
import app.di.TrackerEventsProvider;
import app.videos.player.VideoPlayerConfig;

import c30.k0_2;

import com.sylavel.adelaideadvertiser.R;

import auth.AccountRepository;
import hp.FeatureFlagProvider;

import preferences.VideoAnalyticsConfig;
import preferences.VideoPreferenceManager;

import tracking.TrackingContext;

/**
 * The application component, written by hand in place of the one Hilt would generate. It lives as
 * long as the application and builds one AppRetainedComponent per activity that survives
 * configuration changes.
 */
public final class AppComponent implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        BaseApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    private final Application application;
    private k0_2 trackingScope;
    private TrackingContext trackingContext;
    private AnalyticsLogger analyticsLogger;
    private AccountRepository accountRepository;
    private VideoPlayerConfig videoPlayerConfig;
    private VideoAnalyticsConfig videoPreferences;

    public AppComponent(Application application) {
        this.application = application;
    }

    Application application() {
        return application;
    }

    /**
     * The scope the analytics pipe and its trackers run in, for the application's life.
     */
    synchronized k0_2 trackingScope() {
        if (trackingScope == null) {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            trackingScope = scope::getCoroutineContext;
        }
        return trackingScope;
    }

    /**
     * The app's one analytics pipe, as EventTrackerModule makes it, with AppModule's listener.
     */
    synchronized TrackingContext trackingContext() {
        if (trackingContext == null) {
            trackingContext = EventTrackerModule.provideEventTracker(trackingScope(),
                    TrackerEventsProvider.provideTrackerEvents(application));
        }
        return trackingContext;
    }

    /**
     * The app's one Firebase logger, over Timber, reading the reader's account through AuthManager.
     */
    synchronized AnalyticsLogger analyticsLogger() {
        if (analyticsLogger == null) {
            analyticsLogger = new AnalyticsLogger(new TimberCustomLog(), accountRepository());
        }
        return analyticsLogger;
    }

    /**
     * The reader's account, over the stored sign-in state.
     */
    synchronized AccountRepository accountRepository() {
        if (accountRepository == null) {
            accountRepository = new AccountRepository(new Services(application).authManager());
        }
        return accountRepository;
    }

    /**
     * The feature flags and experiments the app config turns on, as loaded when asked for.
     */
    FeatureFlagProvider featureFlags() {
        return FeatureFlagProvider.fromConfig(application);
    }

    /**
     * The players' shared state, one for the app as its class is a singleton.
     */
    synchronized VideoPlayerConfig videoPlayerConfig() {
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }
        return videoPlayerConfig;
    }

    /**
     * The reader's video settings, one for the app, so that every open player follows the muted
     * setting.
     */
    synchronized VideoAnalyticsConfig videoPreferences() {
        if (videoPreferences == null) {
            videoPreferences = new VideoPreferenceManager(application);
        }
        return videoPreferences;
    }

    /**
     * No module binds the flag, so Hilt's default (the fix disabled) holds.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new AppRetainedComponent(this);
    }

    /**
     * The application's analytics service: the experience-platform tracker over the app's pipe,
     * set going (SDK, activity callbacks, collectors) as TrackingManagerModule makes it.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
        AdobeAnalyticsTracker tracker = new AdobeAnalyticsTracker(application, trackingContext(), trackingScope(),
                CacheModule.provideCache(application), application.getString(R.string.adobe_app_id));
        baseApplication.trackingManager = TrackingManagerModule.provideAepTracking(trackingScope(), tracker, application);
    }
}
