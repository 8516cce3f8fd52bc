package com.sylavel.handset.utils;

import com.sylavel.api.content.model.NewsStory;

import tracking.TrackingContext;

/**
 * Story actions tracked through the tracking context.
 */
public final class TrackingContextExtensions {
    private TrackingContextExtensions() {
    }

    /** A story saved (or taken off the saved list) from the given page. */
    public static void trackStoryAction(TrackingContext trackingContext, String prefix, NewsStory story, String pageName,
            boolean saved) {
        AnalyticsTracker.trackEvent(trackingContext, prefix, "article", pageName, null, null,
                (saved ? "save article|" : "unsave article|") + story.getId());
    }
}
