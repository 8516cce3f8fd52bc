package com.sylavel.handset.utils;

import app.analytics.event.NavigationButtonClickEvent;

import analytics.SlugFormatter;

import com.sylavel.api.content.model.NewsStory;

import tracking.TrackingContext;
import tracking.TrackingPages;

/**
 * The app's page-view and click events, handed to the tracking context. Page names are
 * "prefix|section|page type", as AnalyticsNames builds them; screen views go to the context as
 * TrackingPages, clicks as NavigationButtonClickEvent.
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static String pageName(String prefix, String section, String pageType) {
        return prefix + "|" + section + "|" + pageType;
    }

    public static void trackPageView(TrackingContext trackingContext, String prefix, String section, String pageType) {
        trackingContext.track(TrackingPages.create(pageName(prefix, section, pageType), null, section, pageType));
    }

    /**
     * A page view the screen names itself: page and page-view names, page type, section path, and
     * the page view's source and type.
     */
    public static void trackPageView(TrackingContext trackingContext, String pageName, String pageViewName, String pageType,
            String sectionPath, String source, String viewType) {
        trackingContext.track(TrackingPages.pageView(pageName, pageViewName, pageType, sectionPath, source, viewType));
    }

    /** A step (event) of a flow, such as the subscription funnel, seen on the section's page. */
    public static void track(TrackingContext trackingContext, String section, String pageType, String event, String prefix) {
        trackingContext.track(TrackingPages.pageWithEvent(pageName(prefix, section, pageType), event, section, null));
    }

    /** The roadblock shown in place of a page: a view of that page's breach screen. */
    public static void trackRoadblock(TrackingContext trackingContext, String prefix, String section, String pageType) {
        trackPageView(trackingContext, prefix, section, pageType);
    }

    /** A view of the paywall in front of content of the given paid status. */
    public static void trackBreach(String brand, TrackingContext trackingContext, String section, String pageType, String paidStatus) {
        trackingContext.track(TrackingPages.pageWithEvent(pageName(brand, section, pageType), paidStatus.toLowerCase(), section, null));
    }

    /** A tap on the link named linkName on the section's page. */
    public static void trackEvent(TrackingContext trackingContext, String prefix, String pageType, String section,
            String subSection, String linkPosition, String linkName) {
        trackingContext.track(new NavigationButtonClickEvent(
                TrackingPages.create(pageName(prefix, section, pageType), linkName, section, pageType)));
    }

    /** A move between bottom-bar tabs: from the previous page to the tab at tabIndex. */
    public static void trackTabChange(TrackingContext trackingContext, String prefix, String previousPage, String currentPage, int tabIndex) {
        trackingContext.track(new NavigationButtonClickEvent(TrackingPages.create(
                pageName(prefix, previousPage, "index"), "global-bottom-bar|" + tabIndex + "|" + currentPage, previousPage, "index")));
    }

    /** A tap on a tab's badge, described by the pipe-separated page report. */
    public static void trackBadgeTap(TrackingContext trackingContext, String prefix, String section, String pageReport) {
        trackingContext.track(new NavigationButtonClickEvent(
                TrackingPages.create(pageName(prefix, section, "index"), pageReport, section, "index")));
    }

    /**
     * A view of an article page, named after the given section or else the story's primary
     * section route; a gifted article's view carries the gift-viewed event.
     */
    public static void trackArticleView(TrackingContext trackingContext, NewsStory article, String section, String prefix,
            boolean gifted) {
        String sectionName = section != null ? section
                : article.getPrimarySection() != null && article.getPrimarySection().getRoute() != null
                        ? article.getPrimarySection().getRoute() : "";
        trackingContext.track(TrackingPages.pageWithEvent(pageName(prefix, sectionName, "article"),
                gifted ? SlugFormatter.ContextKey.ARTICLE_GIFT_VIEWED.getValue() : null, sectionName, null));
    }

    /** A view of the page of a video shown in an article: the event type names the kind of view. */
    public static void trackVideoView(TrackingContext trackingContext, String prefix, String eventType, String pageType,
            String title, String source, String videoId, String slug) {
        trackingContext.track(TrackingPages.pageWithEvent(pageName(prefix, slug, pageType), eventType, slug, null));
    }
}
