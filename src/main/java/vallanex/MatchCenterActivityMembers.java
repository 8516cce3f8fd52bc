/*
 * Static member-injection setter that writes a TrackingContext into MatchCenterActivity's
 * trackingContext field, replacing any previous value.
 */
package vallanex;

import com.sylavel.handset.MatchCenterActivity;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class MatchCenterActivityMembers implements MembersInjector {
    public static void injectTrackingContext(MatchCenterActivity matchCenterActivity, TrackingContext trackingContext) {
        matchCenterActivity.trackingContext = trackingContext;
    }
}
