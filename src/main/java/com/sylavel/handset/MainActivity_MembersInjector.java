package com.sylavel.handset;

import com.sylavel.handset.utils.AnalyticsLogger;

import auth.AccountRepository;
import hp.FeatureFlagProvider;
import tracking.TrackingContext;

/**
 * Sets MainActivity's injected fields, written by hand in the form Hilt generates: the activity
 * component calls one method per field.
 */
public final class MainActivity_MembersInjector {
    private MainActivity_MembersInjector() {
    }

    public static void injectLogger(MainActivity instance, AnalyticsLogger logger) {
        instance.logger = logger;
    }

    public static void injectFeatureFlags(MainActivity instance, FeatureFlagProvider featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectAuthManager(MainActivity instance, AccountRepository authManager) {
        instance.authManager = authManager;
    }

    public static void injectAnalyticsTracker(MainActivity instance, TrackingContext analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
