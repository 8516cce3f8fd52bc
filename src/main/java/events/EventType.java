package events;

import java.util.Locale;

/**
 * Kinds of tracked page views; the value is the lower-case name the trackers report.
 */
public enum EventType {
    MOBILE_PAGE_VIEW;

    public String getValue() {
        return name().toLowerCase(Locale.ROOT);
    }
}
