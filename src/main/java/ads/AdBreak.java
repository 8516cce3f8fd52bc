/*
 * Holds one ad break: a time window plus an ordered queue of Ad2 objects. The break can be built
 * three ways: by a caller-supplied Function2, from a collection that is copied into an ArrayDeque,
 * or as a placeholder holding a single SlateAd. The ad lookup and slate check both scan that queue
 * in insertion order.
 */
package ads;

import com.brightcove.player.util.functional.Function2;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;

public class AdBreak {
  private String id;
  private long startTime;
  private long endTime;
  private Deque ads;

  private AdBreak(final String id, final long startTime, final long endTime, final Deque ads) {
    this.id = id;
    this.startTime = startTime;
    this.endTime = endTime;
    this.ads = ads;
  }

  /**
   * The function is applied to rawValue first and position second, and its result is cast to
   * AdBreak, so a function returning any other type fails with a ClassCastException; exceptions
   * from apply propagate unchanged.
   */
  public static AdBreak fromFunction(final Long position, final Object rawValue,
                                     final Function2 creatives) throws Exception {
    return (AdBreak) creatives.apply(
            rawValue, position
    );
  }

  public static AdBreak create(final String id, final long startTime, final long endTime,
                               final Collection ads) {
    // The collection is copied, so later changes to the caller's collection do not reach the
    // break; ArrayDeque rejects null elements.
    return new AdBreak(id, startTime, endTime, new ArrayDeque(ads));
  }

  /**
   * The SlateAd constructor throws IllegalArgumentException unless startTime is below endTime, so
   * a placeholder needs a span longer than zero.
   */
  public static AdBreak createPlaceholder(final long startTime, final long endTime) {
    SlateAd slate = new SlateAd(startTime, endTime);
    Deque ads = new ArrayDeque();
    ads.add(slate);
    return new AdBreak("", startTime, endTime, ads);
  }

  public long getEndTime() {
    return endTime;
  }

  public long getStartTime() {
    return startTime;
  }

  /**
   * Both bounds are inclusive, and the scan never stops early, so on overlap the last match wins:
   * with ads [0,1000] and [1000,2000], position 1000 returns the second; null when nothing
   * matches.
   */
  public Ad2 getAdAt(final long timePosition) {
    Ad2 ad = null;

    Iterator<Ad2> iterator = ads.iterator();
    while (iterator.hasNext()) {
      Ad2 auxAd = iterator.next();
      if (timePosition >= auxAd.getStartTime() && timePosition <= auxAd
              .getEndTime()) {
        ad = auxAd;
      }
    }

    return ad;
  }

  public Collection getAds() {
    return Collections.unmodifiableCollection(ads);
  }

  public long getDuration() {
    return endTime - startTime;
  }

  public boolean hasSlate() {
    boolean hasSlate = false;
    Collection<Ad2> ads = getAds();
    for (Ad2 ad : ads) {
      if (ad.getType() == Ad2.AdType.SLATE) {
        hasSlate = true;
        break;
      }
    }
    return hasSlate;
  }
}
