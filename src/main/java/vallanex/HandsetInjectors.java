/*
 * Static field setters for BaseChannelActivity in MembersInjector form. One stores a
 * ResultCallback in audioAnalyticsTracker and the other stores a TrackingContext in
 * trackingContext, each overwriting the field.
 */
package vallanex;

import callback.ResultCallback;

import com.sylavel.handset.BaseChannelActivity;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class HandsetInjectors implements MembersInjector {
    public static void injectAudioAnalyticsTracker(BaseChannelActivity baseChannelActivity, ResultCallback resultCallback) {
        baseChannelActivity.audioAnalyticsTracker = resultCallback;
    }

    public static void injectTrackingContext(BaseChannelActivity baseChannelActivity, TrackingContext trackingContext) {
        baseChannelActivity.trackingContext = trackingContext;
    }
}
