package com.sylavel.handset.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.article.component.ArticleComponents;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.services.Services;

import tracking.TrackingContext;

/**
 * Reader, content and sharing helpers for the article screens opened from links.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The signed-in member's id from the stored profile, "" when no one is signed in. */
    public static String getUserId(Context context) {
        String memberId = new Services(context.getApplicationContext()).profileManager().memberId();
        return memberId == null ? "" : memberId;
    }

    /** "subscriber", "registered" (signed in without a subscription) or "anonymous". */
    public static String getUserType(Context context) {
        if (SubscriptionUtils.isSubscriber(context)) {
            return "subscriber";
        }
        return new Services(context.getApplicationContext()).authManager().isAuthenticated()
                ? "registered" : "anonymous";
    }

    public static String getBaseDomain(Context context) {
        return NetworkUtils.getBaseDomain(context);
    }

    /** The story's stand-first, or "" for no story or none. */
    public static String getStandFirst(NewsStory story) {
        return story == null || story.getStandFirst() == null ? "" : story.getStandFirst();
    }

    /**
     * The article rows' text styles for a page opened on its own, in the app's default colours.
     * The section slug is not used: such pages are styled the same in every section.
     */
    public static ArticleComponents getComponentSettings(Context context, String sectionSlug) {
        return NetworkUtils.createArticleComponents(context, null);
    }

    /** Offers the story's link to the share sheet and tracks the share from the given entry point. */
    public static void shareArticle(TrackingContext trackingContext, Activity activity, String entryPoint, NewsStory story) {
        String link = story.getCanonicalUrl() != null ? story.getCanonicalUrl() : story.getLink();
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, story.getTitle())
                .putExtra(Intent.EXTRA_TEXT, link);
        activity.startActivity(Intent.createChooser(send, null));
        AnalyticsTracker.trackEvent(trackingContext, activity.getString(R.string.analytics_page_name_prefix), "article",
                entryPoint, null, null, "share");
    }
}
