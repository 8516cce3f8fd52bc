package ads;

import java.util.List;

/**
 * Contract for one ad as the player sees it. VastAd covers parsed ads and SlateAd covers
 * placeholders. AdFactory also provides a shared empty instance, and most of its accessors throw.
 */
public interface Ad2 {
  /**
   * For VastAd the start and end times come from its AdContent, in milliseconds relative to the
   * content.
   */
  long getStartTime();

  long getEndTime();

  /**
   * The skip offset is in milliseconds. Slate and empty ads return -1.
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
   * Get the raw value of the linear creative.
   * @return the raw value of the linear creative.
   */
  Object getLinearRawValue();

  /**
   * Get the raw value of this {@link Ad2}.
   * @return the raw value.
   */
  Object getRawValue();

  /**
   * Get the AdSystem.
   * @return the AdSystem.
   */
  String getAdSystem();

  /**
   * The creative ID of the creative element in the VAST document.
   * @return the creative ID.
   */
  String getCreativeAdId();

  /**
   * The ID attribute of the creative.
   * @return the Creative ID.
   */
  String getCreativeId();

  /**
   * The duration of the {@link Ad2} in millisecond.
   * @return The duration of the {@link Ad2} in milliseconds.
   */
  long getDuration();

  /**
   * The ID of the Ad.
   * @return the ID of the Ad.
   */
  String getId();

  /**
   * Get the title of the Ad.
   * @return the title of the Ad.
   */
  String getTitle();

  /**
   * Get the Event URLs of a given {@link EventType}.
   * @param eventType{@link EventType} the event type to get the URLs.
   * @return the list of URLs for the given {@link EventType}.
   */
  List getEventUrls(EventType eventType);

  /**
   * The ad type of this object. {@link AdType}.
   * @return the ad type of this object.
   */
  AdType getType();

  /**
   * Determine if the ad is linear.
   * @return True for linear, False otherwise.
   */
  boolean isLinear();

  /**
   * Return the raw representation of the companion.
   * @return the companion as it was defined in the adresponse, or <tt>null</tt> if not available.
   */
  Object getCompanionRawValue();

  /**
   * Get the list of URLs of events associated with {@link TrackingEvent}.
   * @param event The {@link TrackingEvent}
   * @param type The {@link CreativeType}
   * @return the list of URLs associated with {@code event}.
   */
  List getTrackingUrls(TrackingEvent event, CreativeType type);

  /**
   * Defines the ad types that can be mapped.
   * Unsupported is the only one that can't be played, the others can be inspected.
   */
  enum AdType {
    /**
     * Unsupported type! This should tell the player to not even try to play the ad.
     */
    UNSUPPORTED,
    /**
     * Standard vast ad, with a single or multiple creatives,
     */
    STANDARD,
    /**
     * A slate (placeholder) ad.
     */
    SLATE
  }

  /**
   * Defines the event types that can be mapped.
   */
  enum EventType {
    /**
     * Unsupported event.
     */
    UNSUPPORTED,
    /**
     * Tag that calls the URL when the impression is created.
     */
    IMPRESSION,
    /**
     * Tag that calls the URL when an error is found.
     */
    ERROR
  }

  /**
   * Picks which creative's tracking URLs getTrackingUrls returns. VastAd logs UNSUPPORTED and
   * returns an empty list for it.
   */
  enum CreativeType {
    /**
     * Linear type.
     */
    LINEAR,
    /**
     * Companion type.
     */
    COMPANION,
    /**
     * Unsupported type.
     */
    UNSUPPORTED
  }
}
