/*
 * Stores the supplied TrackingContext in the WatchFragment's trackingContextV2 field, replacing
 * any prior value.
 */
package com.sylavel.handset.videohub.ui.fragment;

import dagger.MembersInjector;
import tracking.TrackingContext;

public abstract class WatchFragmentMembersInjector implements MembersInjector {
    public static void injectTrackingContext(WatchFragment watchFragment, TrackingContext trackingContext) {
        watchFragment.trackingContextV2 = trackingContext;
    }
}
