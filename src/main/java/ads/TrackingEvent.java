package ads;

/**
 * The VAST tracking events an ad's creatives report. Events the player does not report are kept
 * under UNSUPPORTED.
 */
public enum TrackingEvent {
  UNSUPPORTED,
  CREATIVE_VIEW,
  START,
  FIRST_QUARTILE,
  MIDPOINT,
  THIRD_QUARTILE,
  COMPLETE,
  PROGRESS,
  PAUSE,
  RESUME,
  SKIP,
  FULLSCREEN,
  EXIT_FULLSCREEN
}
