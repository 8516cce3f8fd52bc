/*
 * Static setters for MenuActivity member injection. A UrlResolver goes into the field videoUtils
 * and a TrackingContext into trackingContextV2, and each call overwrites its field.
 */
package vallanex;

import com.sylavel.handset.MenuActivity;
import com.sylavel.videos.util.UrlResolver;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class MenuActivityMembers implements MembersInjector {
    public static void injectVideoUtils(MenuActivity menuActivity, UrlResolver urlResolver) {
        menuActivity.videoUtils = urlResolver;
    }

    public static void injectTrackingContext(MenuActivity menuActivity, TrackingContext trackingContext) {
        menuActivity.trackingContextV2 = trackingContext;
    }
}
