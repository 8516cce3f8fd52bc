package ads;

import com.brightcove.player.logging.Log;
import com.brightcove.player.util.collection.Multimap;

import java.util.Collections;
import java.util.List;

/**
 * Standard ad implementation. All the attributes are final and can only be loaded in the constructor.
 */
class VastAd implements Ad2 {
  private static final String TAG = "j";
  private final String adId;
  private final String title;
  private final String adSystem;
  private final String creativeId;
  private final String creativeAdId;
  /**
   * Timing, skip offset, click info, linearity and creative raw values all come from this content.
   * Only the id, title, ad system, creative ids, event URLs and ad raw value are held directly.
   */
  private final AdContent delegate;
  private final Multimap trackingEvents;
  private final Object rawValue;

  /**
   * Builds an immutable Ad.
   * @param adId the ad id (in the vast document).
   * @param title the title of the Ad.
   * @param adSystem the ad system of the ad.
   * @param delegate the content of the ad.
   * @param trackingEvents the list of associated tracking events.
   * @param rawValue the raw representation of the ad.
   */
  VastAd(final String adId, final String title, final String adSystem, final AdContent delegate,
         final Multimap trackingEvents, final Object rawValue, final String creativeId,
              final String creativeAdId) {
    this.adId = adId;
    this.title = title;
    this.adSystem = adSystem;
    this.creativeId = creativeId;
    this.creativeAdId = creativeAdId;
    this.delegate = delegate;
    this.trackingEvents = trackingEvents;
    this.rawValue = rawValue;
  }

  @Override
  public long getStartTime() {
    return delegate.getStartTime();
  }

  @Override
  public long getEndTime() {
    return delegate.getEndTime();
  }

  @Override
  public long getSkipOffset() {
    return delegate.getSkipOffset();
  }

  @Override
  public ClickInfo getClickInfo() {
    return delegate.getClickInfo();
  }

  @Override
  public boolean hasCompanions() {
    return delegate.hasCompanions();
  }

  @Override
  public Object getLinearRawValue() {
    return delegate.getLinearRawValue();
  }

  @Override
  public Object getRawValue() {
    return rawValue;
  }

  @Override
  public String getAdSystem() {
    return adSystem;
  }

  @Override
  public String getCreativeAdId() {
    return creativeAdId;
  }

  @Override
  public String getCreativeId() {
    return creativeId;
  }

  @Override
  public long getDuration() {
    return delegate.getDuration();
  }

  @Override
  public String getId() {
    return adId;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public List getEventUrls(final EventType eventType) {
    // Looks up by EventType in the multimap given at construction and returns whatever it holds
    // for that key.
    return trackingEvents.get(eventType);
  }

  @Override
  public AdType getType() {
    // Always STANDARD, whether or not the content's creative is linear.
    return AdType.STANDARD;
  }

  @Override
  public boolean isLinear() {
    return delegate.isLinear();
  }

  @Override
  public Object getCompanionRawValue() {
    return delegate.getCompanionRawValue();
  }

  @Override
  public List getTrackingUrls(final TrackingEvent event, final CreativeType creativeType) {
    List urls;
    // A null creativeType throws NullPointerException here, because a switch on an enum
    // dereferences it.
    switch (creativeType) {

      case LINEAR:
        urls = delegate.getLinearTrackingUrls(event);
        break;
      case COMPANION:
        urls = delegate.getCompanionTrackingUrls(event);
        break;
      // UNSUPPORTED lands here. It is logged as an error and yields an empty list instead of
      // throwing.
      default:
        Log.e(TAG, "Type not supported: " + creativeType);
        urls = Collections.emptyList();
    }
    return urls;
  }

  @Override
  public String toString() {
    // The string form is just the title, so it is null when the title is null.
    return title;
  }
}
