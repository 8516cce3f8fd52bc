/*
 * Static field setters for DeepLinkedArticleActivity in MembersInjector form. The method and field
 * names differ: injectAuthApiHelper writes authenticationApiHelper, and injectTrackingContext
 * writes trackingContextV2.
 */
package vallanex;

import auth.AccountRepository;

import com.sylavel.handset.DeepLinkedArticleActivity;

import dagger.MembersInjector;

import tracking.TrackingContext;

public abstract class DeepLinkedArticleMembers implements MembersInjector {
    public static void injectAuthApiHelper(DeepLinkedArticleActivity deepLinkedArticleActivity, AccountRepository accountRepository) {
        deepLinkedArticleActivity.authenticationApiHelper = accountRepository;
    }

    public static void injectTrackingContext(DeepLinkedArticleActivity deepLinkedArticleActivity, TrackingContext trackingContext) {
        deepLinkedArticleActivity.trackingContextV2 = trackingContext;
    }
}
