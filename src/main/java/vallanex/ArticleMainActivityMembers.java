/*
 * Static setters in the form used by Dagger's MembersInjector, each assigning one dependency
 * straight into an ArticleMainActivity field. The same TrackingContext type fills two separate
 * fields, trackingContext and trackingContextV2, through distinct methods, so each field can
 * receive its own binding.
 */
package vallanex;

import auth.AccountRepository;

import com.sylavel.handset.ArticleMainActivity;
import com.sylavel.handset.utils.AnalyticsLogger;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class ArticleMainActivityMembers implements MembersInjector {
    public static void injectAuthApiHelper(ArticleMainActivity articleMainActivity, AccountRepository accountRepository) {
        articleMainActivity.authApiHelper = accountRepository;
    }

    /**
     * Each setter overwrites whatever the field held, so only the last call's value remains.
     */
    public static void injectFirebaseCustomLogger(ArticleMainActivity articleMainActivity, AnalyticsLogger analyticsLogger) {
        articleMainActivity.firebaseCustomLogger = analyticsLogger;
    }

    public static void injectTrackingContext(ArticleMainActivity articleMainActivity, TrackingContext trackingContext) {
        articleMainActivity.trackingContext = trackingContext;
    }

    public static void injectTrackingContextV2(ArticleMainActivity articleMainActivity, TrackingContext trackingContext) {
        articleMainActivity.trackingContextV2 = trackingContext;
    }
}
