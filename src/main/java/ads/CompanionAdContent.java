/*
 * Presents one linear creative and its companion creatives through AdContent. Timing, skip offset,
 * click info, duration, raw value and linear tracking all come from the linear creative. Companion
 * queries use only the first companion in the list.
 */
package ads;

import java.util.Collections;
import java.util.List;

class CompanionAdContent implements AdContent {
  private final Creative2 linearCreative;
  private final List companions;

  CompanionAdContent(final Creative2 creative, final List companions) {
    this.linearCreative = creative;
    this.companions = companions;
  }

  /**
   * The loop amounts to a bounds-checked get: an index outside the list, or an empty list, returns
   * an empty list, e.g. index 0 with no companions.
   */
  private List getTrackingUrlsAt(final int companionIndex, final TrackingEvent event) {
    List ret = Collections.emptyList();

    for (int z = 0; z < companions.size(); z++) {
      if (z == companionIndex) {
        ret = ((Creative2) companions.get(z)).getTrackingUrls(event);
        break;
      }
    }

    return ret;
  }

  @Override
  public long getStartTime() {
    return linearCreative.getStartTime();
  }

  @Override
  public long getEndTime() {
    return linearCreative.getEndTime();
  }

  @Override
  public long getSkipOffset() {
    return linearCreative.getSkipOffset();
  }

  @Override
  public ClickInfo getClickInfo() {
    return linearCreative.getClickInfo();
  }

  @Override
  public boolean hasCompanions() {
    return !companions.isEmpty();
  }

  @Override
  public List getCompanionTrackingUrls(final TrackingEvent creativeEvent) {
    return getTrackingUrlsAt(0, creativeEvent);
  }

  /**
   * Null when there are no companions; otherwise the first companion's raw value.
   */
  @Override
  public Object getCompanionRawValue() {
    Object ret = null;
    if (hasCompanions()) {
      ret = ((Creative2) companions.get(0)).getRawValue();
    }
    return ret;
  }

  @Override
  public long getDuration() {
    return linearCreative.getDuration();
  }

  @Override
  public List getLinearTrackingUrls(final TrackingEvent creativeEvent) {
    return linearCreative.getTrackingUrls(creativeEvent);
  }

  @Override
  public Object getLinearRawValue() {
    return linearCreative.getRawValue();
  }

  @Override
  public boolean isLinear() {
    // Linear only when the wrapped creative's type is LINEAR; a COMPANION creative here reports
    // false.
    return linearCreative.getType().equals(Ad2.CreativeType.LINEAR);
  }
}
