package com.sylavel.handset.utils;

import tracking.TrackingContext;

/**
 * Screen tracking for the settings pages that name themselves only by the app's page-name prefix.
 */
public final class AnalyticsHelper {
    private AnalyticsHelper() {
    }

    /** Reports a view of the font size settings page under the given page-name prefix. */
    public static void applyPageNamePrefix(TrackingContext trackingContext, String prefix) {
        AnalyticsTracker.trackPageView(trackingContext, prefix, "settings", "font size");
    }
}
