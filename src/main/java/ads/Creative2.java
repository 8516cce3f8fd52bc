package ads;

import java.util.Collections;
import java.util.List;

/**
 * One creative of an ad, linear or companion, with its timing in milliseconds relative to the
 * content, its clicks and its tracking URLs per event.
 */
interface Creative2 {
  /**
   * Stands for a missing linear creative: no time, no clicks, no tracking.
   */
  Creative2 EMPTY_CREATIVE = new Creative2() {
    @Override
    public long getStartTime() {
      return 0;
    }

    @Override
    public long getEndTime() {
      return 0;
    }

    @Override
    public long getSkipOffset() {
      return -1;
    }

    @Override
    public ClickInfo getClickInfo() {
      return null;
    }

    @Override
    public List getTrackingUrls(final TrackingEvent event) {
      return Collections.emptyList();
    }

    @Override
    public long getDuration() {
      return 0;
    }

    @Override
    public Object getRawValue() {
      return null;
    }

    @Override
    public Ad2.CreativeType getType() {
      return Ad2.CreativeType.LINEAR;
    }
  };

  long getStartTime();

  long getEndTime();

  long getSkipOffset();

  ClickInfo getClickInfo();

  List getTrackingUrls(TrackingEvent event);

  long getDuration();

  Object getRawValue();

  Ad2.CreativeType getType();
}
