package ads;

import com.brightcove.player.util.collection.Multimap;

import java.net.URI;

/**
 * Factory for creatives.
 */
abstract class CreativeFactory {

  /**
   * Builds a companion creative.
   * @param absStartTime the start time.
   * @param absEndTime the end time.
   * @param skipOffset the skip offset, in milliseconds.
   * @param uri the {@link URI} to the creative's resource.
   * @param trackingEvents the list of tracking events associated with this creative.
   * @param clickInfo object with the click info values.
   * @return the companion creative.
   */
  static Creative2 createCompanion(final long absStartTime, final long absEndTime,
                                        final long skipOffset, final URI uri, final Multimap trackingEvents,
                                        final ClickInfo clickInfo, final Object rawValue) {

    // Start, end and skip offset are stored as given. Only companions keep a resource URI.
    return new CreativeImpl(Ad2.CreativeType.COMPANION, absStartTime, absEndTime, skipOffset, uri,
        trackingEvents, clickInfo, rawValue);
  }

  /**
   * Builds a linear creative.
   * @param absStartTime the creative start time.
   * @param skipOffset the skip offset, in milliseconds.
   * @param trackingEvents the list of tracking events associated to this creative.
   * @param clickInfo object with the click info values.
   * @return the linear creative.
   */
  static Creative2 createLinear(final long absStartTime, final long absEndTime,
                                     final long skipOffset, final Multimap trackingEvents,
                                     final ClickInfo clickInfo,
                                     final Object rawValue) {

    // Linear creatives get a null resource URI. Times are stored unchanged, since AdParser clamps
    // the end to maxDuration before calling this.
    return new CreativeImpl(Ad2.CreativeType.LINEAR, absStartTime, absEndTime, skipOffset, null,
        trackingEvents, clickInfo, rawValue);
  }
}
