package pager;

/**
 * Implemented by the activity that pages through articles: the page views and component events
 * its pages report for analytics.
 */
public interface ArticleAnalyticsListener {

    void onAnalyticsEvent(String key, String type, String name, String refHost);

    void onComponentEvent(String refHost, String componentId);
}
