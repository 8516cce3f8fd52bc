package tracking

/**
 * Plain tracking events that carry no page metadata; TrackingContext.trackEvent hands each one to
 * the event handler it was built with.
 */
enum class TrackingEvent {
    OPEN_COMMENTING_CLOSE
}
