/*
 * Builds the analytics dependencies: a CacheStore over a Context, an AepTrackingManager from a
 * coroutine scope, a tracker and the Application, and a TrackingContextImpl whose event and error
 * callbacks forward to an optional TrackingListener. Only one instance can be made, because the
 * constructor is private, and it is reached through the static field. The three *Module classes in
 * this package call into that instance.
 */
package app.analytics.factory;

import android.app.Application;
import android.content.Context;

import c30.k0_2;

import cache.CacheStore;

import tracking.TrackingContext;
import tracking.TrackingContextImpl;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AdobeAnalyticsTracker;
import tracking.AepTrackingManager;
import app.analytics.TrackingListener;
import app.analytics.TrackingManager;

public final class AnalyticsModule {

    public static final AnalyticsModule instance = new AnalyticsModule();

    private AnalyticsModule() {}

    public CacheStore provideCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new CacheStore(context);
    }

    /**
     * The tracker parameter is named aepTrackingManager but has type AdobeAnalyticsTracker. It is
     * passed unchanged, with the scope and the application, to the AepTrackingManager constructor.
     */
    public TrackingManager provideAepTracking(k0_2 coroutineScope, AdobeAnalyticsTracker aepTrackingManager, Application application) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(aepTrackingManager, "aepTrackingManager");
        Intrinsics.checkNotNullParameter(application, "application");
        return new AepTrackingManager(coroutineScope, aepTrackingManager, application);
    }

    /**
     * Unlike the scope, the listener is not null-checked. Both handler wrappers test it before
     * every call, so a null listener gives a tracker whose event and error callbacks do nothing.
     */
    public TrackingContext provideEventTracker(k0_2 coroutineScope, TrackingListener listener) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return new TrackingContextImpl(coroutineScope, new TrackingEventHandler(listener), new TrackingErrorHandler(listener));
    }

}
