package app.tracking.data;

/**
 * The kinds of event a TrackingPages record is sent as (its vizEventType).
 */
public enum TrackingEventType {
    MOBILE_CUSTOM_EVENT("mobile_custom_event");

    private final String value;

    TrackingEventType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
