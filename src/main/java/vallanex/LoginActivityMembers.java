/*
 * Static member-injection setter that stores a TrackingContext in LoginActivity's
 * trackingContextV2 field, replacing any earlier value.
 */
package vallanex;

import com.sylavel.handset.LoginActivity;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class LoginActivityMembers implements MembersInjector {
    public static void injectTrackingContext(LoginActivity loginActivity, TrackingContext trackingContext) {
        loginActivity.trackingContextV2 = trackingContext;
    }
}
