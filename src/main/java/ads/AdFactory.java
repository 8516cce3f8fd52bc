/*
 * Builds VastAd instances and hands out one shared EmptyAd sentinel that stands for "no ad".
 * isNotEmpty compares by reference, so only that exact instance counts as empty. EmptyAd answers
 * some getters with neutral values (skip offset -1, null click info and ids, empty URL lists, type
 * UNSUPPORTED, not linear). Its timing, identity, duration and raw-value getters throw
 * UnsupportedOperationException, so callers check isNotEmpty before using them.
 */
package ads;

import com.brightcove.player.util.collection.Multimap;

import java.util.Collections;
import java.util.List;

public abstract class AdFactory {
  /**
   * Single instance shared by every caller; isNotEmpty depends on getEmptyAd always returning this
   * same reference.
   */
  private static final Ad2 EMPTY_AD = new EmptyAd();

  public static Ad2 createAd(String id, String title, String adSystem, AdContent content,
                             Multimap adEvents, Object rawValue, String creativeId, String creativeAdId) {
    return new VastAd(id, title, adSystem, content, adEvents, rawValue, creativeId, creativeAdId);
  }

  public static Ad2 getEmptyAd() {
    return EMPTY_AD;
  }

  /**
   * Reference comparison: another Ad2 of type UNSUPPORTED still counts as not empty.
   */
  public static boolean isNotEmpty(final Ad2 ad) {
    return ad != EMPTY_AD;
  }

  /**
   * Getters that have no meaningful empty value throw instead of returning defaults.
   */
  private static final class EmptyAd implements Ad2 {

    @Override
    public long getStartTime() {
      throw new UnsupportedOperationException();
    }

    @Override
    public long getEndTime() {
      throw new UnsupportedOperationException();
    }

    @Override
    public long getSkipOffset() {
      // -1 marks "no skip offset", the same value SlateAd uses.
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

    @Override
    public Object getLinearRawValue() {
      throw new UnsupportedOperationException();
    }

    @Override
    public Object getRawValue() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String getAdSystem() {
      throw new UnsupportedOperationException();
    }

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
      throw new UnsupportedOperationException();
    }

    @Override
    public String getId() {
      throw new UnsupportedOperationException();
    }

    @Override
    public String getTitle() {
      throw new UnsupportedOperationException();
    }

    @Override
    public List getEventUrls(EventType eventType) {
      return Collections.emptyList();
    }

    @Override
    public AdType getType() {
      return AdType.UNSUPPORTED;
    }

    @Override
    public boolean isLinear() {
      return false;
    }

    @Override
    public Object getCompanionRawValue() {
      return null;
    }

    @Override
    public List getTrackingUrls(TrackingEvent event, CreativeType type) {
      return Collections.emptyList();
    }
  }
}
