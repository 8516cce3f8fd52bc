package ads;

import com.brightcove.player.util.collection.Multimap;

import java.net.URI;
import java.util.List;

/**
 * Default implementation of {@link Creative2}.
 */
class CreativeImpl implements Creative2 {

  /**
   * Either LINEAR or COMPANION, fixed when CreativeFactory builds it.
   */
  private final Ad2.CreativeType type;
  private final long startTime;
  private final long endTime;
  private final long skipOffset;
  private final Multimap trackingEvents;
  private final ClickInfo clickInfo;
  private final Object rawValue;
  /**
   * Only companions carry a resource URI. CreativeFactory passes null for linear creatives.
   */
  private final URI resourceUri;

  /**
   * Builds a creative.
   * @param type        the creative type.
   * @param startTime   the start time.
   * @param endTime     the end time.
   * @param skipOffset  the skip offset, in milliseconds.
   * @param resourceUri {@link URI} to the creative's resource.
   * @param rawValue    the raw value of the creative.
   */
  CreativeImpl(final Ad2.CreativeType type, final long startTime, final long endTime,
                    final long skipOffset, final URI resourceUri,
                    final Multimap trackingEvents, final ClickInfo
                            clickInfo,
                    final Object rawValue) {
    this.type = type;
    this.startTime = startTime;
    this.endTime = endTime;
    this.skipOffset = skipOffset;
    this.resourceUri = resourceUri;
    this.trackingEvents = trackingEvents;
    this.clickInfo = clickInfo;
    this.rawValue = rawValue;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public long getSkipOffset() {
    return skipOffset;
  }

  @Override
  public ClickInfo getClickInfo() {
    return clickInfo;
  }

  @Override
  public List getTrackingUrls(final TrackingEvent event) {
    // Returns what the multimap holds for event. AdParser builds these multimaps keyed by
    // TrackingEvent.
    return trackingEvents.get(event);
  }

  @Override
  public long getDuration() {
    // No check that end follows start. For example, start 5000 and end 35000 give 30000 ms.
    return endTime - startTime;
  }

  @Override
  public Object getRawValue() {
    return rawValue;
  }

  @Override
  public Ad2.CreativeType getType() {
    return type;
  }
}
