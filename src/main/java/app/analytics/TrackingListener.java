package app.analytics;

import app.analytics.event.AnalyticsEvent;

import tracking.TrackingEvent;

/**
 * Receives what the event tracker reports: each tracking event, and each analytics event that
 * failed.
 */
public interface TrackingListener {

    void onEvent(TrackingEvent event);

    void onError(AnalyticsEvent event);
}
