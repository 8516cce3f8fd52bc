/*
 * Writes the given TrackingContext directly into the fragment's trackingContextV2 field,
 * overwriting any earlier value.
 */
package com.sylavel.handset.videohub.ui.fragment;

import dagger.MembersInjector;
import tracking.TrackingContext;

public abstract class TVHubSubIndexFragmentMembersInjector implements MembersInjector {
    public static void injectTrackingContext(TVHubSubIndexFragment tVHubSubIndexFragment, TrackingContext trackingContext) {
        tVHubSubIndexFragment.trackingContextV2 = trackingContext;
    }
}
