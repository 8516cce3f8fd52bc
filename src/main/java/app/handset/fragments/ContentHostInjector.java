/*
 * Static helpers that write an analytics logger, a menu repository and a tracking context straight
 * into a ContentHost's fields. The method setAnalyticsTracker stores the MenuRepository in the
 * host's menuCache field.
 */
package app.handset.fragments;

import com.sylavel.handset.utils.AnalyticsLogger;
import com.sylavel.handset.utils.MenuRepository;

import ry.a_2;

import tracking.TrackingContext;

public abstract class ContentHostInjector implements a_2 {
    public static void setFirebaseLogger(ContentHost host, AnalyticsLogger analyticsLogger) {
        host.firebaseCustomLogger = analyticsLogger;
    }

    public static void setAnalyticsTracker(ContentHost host, MenuRepository cache) {
        host.menuCache = cache;
    }
    public static void setRepo(ContentHost contentHost, TrackingContext trackingContextV2) {
        contentHost.trackingContextV2 = trackingContextV2;
    }
}
