/*
 * Static entry point for the event tracker: it forwards the scope and the optional listener to
 * AnalyticsModule.instance.provideEventTracker, passes the result through b_2.c and casts it back
 * to TrackingContext.
 */
package app.analytics.factory;

import c30.k0_2;

import cz.b_2;
import cz.c_2;

import tracking.TrackingContext;

import app.analytics.TrackingListener;

public abstract class EventTrackerModule
implements c_2 {

    public static TrackingContext provideEventTracker(k0_2 coroutineScope, TrackingListener listener) {
        return (TrackingContext) b_2.c(AnalyticsModule.instance.provideEventTracker(coroutineScope, listener));
    }
}
