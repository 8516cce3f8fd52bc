/*
 * Static setters that write a design token and a tracking context straight into an IndexFragment's
 * fields; being static, they need no instance of this abstract class.
 */
package app.handset.fragments;

import livecoverage.LiveCoverageDesignToken;

import ry.a_2;

import tracking.TrackingContext;

public abstract class FragmentFieldInjector implements a_2 {
    public static void injectLiveCoverageDesignToken(IndexFragment indexFragment, LiveCoverageDesignToken liveCoverageDesignToken) {
        indexFragment.liveCoverageDesignToken = liveCoverageDesignToken;
    }

    public static void injectTrackingContext(IndexFragment indexFragment, TrackingContext trackingContext) {
        indexFragment.trackingContext = trackingContext;
    }
}
