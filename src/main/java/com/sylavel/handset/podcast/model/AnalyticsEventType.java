package com.sylavel.handset.podcast.model;

/** The kind of a podcast analytics event: a screen view or an action. */
public enum AnalyticsEventType {
    PAGE_VIEW,
    EVENT
}
