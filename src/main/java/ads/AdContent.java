package ads;

import java.util.List;

/**
 * Content of an ad: its linear creative and the companions that come with it.
 */
interface AdContent {

  /**
   * The startTime of the {@link Creative2} in milliseconds <b>with respect the content</b>.
   * @return The startTime of the {@link Creative2}.
   */
  long getStartTime();

  /**
   * The endTime of the {@link Creative2} in milliseconds <b>with respect the content</b>.
   * @return The endTime of the {@link Creative2}.
   */
  long getEndTime();

  /**
   * @return The skipOffset stamp of the ad, in milliseconds.
   */
  long getSkipOffset();

  /**
   * @return a {@link ClickInfo} object or null.
   */
  ClickInfo getClickInfo();

  /**
   * Check if there is any companion associated with this {@link Ad2}.
   * @return true if there are companions, false otherwise.
   */
  boolean hasCompanions();

  /**
   * Returns the list of tracking URLs of the first companion for the given event.
   * @param creativeEvent the {@link TrackingEvent} to get the list of URLs.
   * @return the list of tracking URLs of the first companion.
   */
  List getCompanionTrackingUrls(final TrackingEvent creativeEvent);

  /**
   * Returns the raw value of the first companion.
   * @return the raw value of the first companion, or null if there are no companions.
   */
  Object getCompanionRawValue();

  /**
   * Return the duration of this creative.
   * @return the duration of this creative.
   */
  long getDuration();

  /**
   * Returns the list of tracking URLs of the linear {@link Creative2} for the given event.
   * @param creativeEvent the {@link TrackingEvent} to get the list of URLs.
   * @return the list of tracking URLs of the linear {@link Creative2}.
   */
  List getLinearTrackingUrls(final TrackingEvent creativeEvent);

  /**
   * Returns the raw value of the linear {@link Creative2}.
   * @return the raw value of the linear {@link Creative2}.
   */
  Object getLinearRawValue();

  /**
   * Returns true or false when a creative is linear.
   * @return true or false when a creative is linear
   */
  boolean isLinear();
}
