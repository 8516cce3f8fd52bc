/*
 * Placeholder ad that only occupies a time window. It has no click info, no companions and no
 * tracking or event URLs. Its ids are empty strings or null, and its raw values are
 * Optional.empty. Its type is SLATE, which is how AdBreak.hasSlate recognises it. The constructor
 * rejects windows whose start is not strictly before the end.
 */
package ads;

import com.brightcove.player.data.Optional;

import java.util.Collections;
import java.util.List;

class SlateAd implements Ad2 {
  private final long startTime;
  private final long endTime;
  private final String adId;
  private final String title;
  private final String adSystem;

  SlateAd(final long startTime, final long endTime) {

    // A zero or negative span is refused: (5000, 5000) throws, while (5000, 6000) is accepted and
    // gives a duration of 1000.
    if (startTime >= endTime) {
      throw new IllegalArgumentException("The absolute start position cannot be greater or "
              + "equal than the absolute end position");
    }

    this.startTime = startTime;
    this.endTime = endTime;
    this.adId = "";
    this.title = "";
    this.adSystem = "";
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
    // -1 marks that the slate cannot be skipped at an offset, matching the empty ad in AdFactory.
    return -1;
  }

  @Override
  public ClickInfo getClickInfo() {
    return null;
  }

  @Override
  public boolean hasCompanions() {
    return false;
  }

  /**
   * Raw values are Optional.empty rather than null, so callers that check for null see a non-null
   * object here.
   */
  @Override
  public Object getLinearRawValue() {
    return Optional.empty();
  }

  @Override
  public Object getRawValue() {
    return Optional.empty();
  }

  @Override
  public String getAdSystem() {
    return adSystem;
  }

  /**
   * Creative ids are null, unlike id, title and ad system, which are empty strings.
   */
  @Override
  public String getCreativeAdId() {
    return null;
  }

  @Override
  public String getCreativeId() {
    return null;
  }

  @Override
  public long getDuration() {
    return endTime - startTime;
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
    return Collections.emptyList();
  }

  @Override
  public AdType getType() {
    return AdType.SLATE;
  }

  @Override
  public boolean isLinear() {
    // Reported as linear even though it has no linear creative, so callers treat it like a linear
    // ad filling the window.
    return true;
  }

  @Override
  public Object getCompanionRawValue() {
    return Optional.empty();
  }

  @Override
  public List getTrackingUrls(final TrackingEvent event, final CreativeType type) {
    return Collections.emptyList();
  }
}
