/*
 * Holds a creative's clicks in fields set once, made only through the package's create methods,
 * which store the lists as they are passed in.
 */
package ads;

import java.util.Collections;
import java.util.List;

/**
 * The clicks of a creative: the click-through, the tracking URLs pinged on a tap, and any custom
 * clicks.
 */
public final class ClickInfo {
  private final Click clickThrough;
  private final List clickTrackings;
  private final List customClicks;

  private ClickInfo(final Click clickThrough, final List clickTrackings, final List customClicks) {
    this.clickThrough = clickThrough;
    this.clickTrackings = clickTrackings;
    this.customClicks = customClicks;
  }

  /**
   * Without custom clicks, the field holds an empty list rather than null, so callers of
   * getCustomClicks need not check for null.
   */
  static ClickInfo create(final Click clickThrough, final List clickTrackings) {
    return new ClickInfo(clickThrough, clickTrackings, Collections.emptyList());
  }

  static ClickInfo create(final Click clickThrough, final List clickTrackings, final List customClicks) {
    return new ClickInfo(clickThrough, clickTrackings, customClicks);
  }

  public Click getClickThrough() {
    return clickThrough;
  }

  public List getClickTrackings() {
    return clickTrackings;
  }

  public List getCustomClicks() {
    return customClicks;
  }
}
