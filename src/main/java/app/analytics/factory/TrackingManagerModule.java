/*
 * Static entry point for the tracking manager: it forwards the scope, the AdobeAnalyticsTracker
 * and the Application to AnalyticsModule.instance.provideAepTracking, then passes the result
 * through b_2.c and casts it to TrackingManager.
 */
package app.analytics.factory;

import android.app.Application;

import c30.k0_2;

import cz.b_2;
import cz.c_2;

import app.analytics.AdobeAnalyticsTracker;
import app.analytics.TrackingManager;

public abstract class TrackingManagerModule
implements c_2 {

    public static TrackingManager provideAepTracking(k0_2 coroutineScope, AdobeAnalyticsTracker aepTrackingManager, Application application) {
        return (TrackingManager) b_2.c(AnalyticsModule.instance.provideAepTracking(coroutineScope, aepTrackingManager, application));
    }
}
