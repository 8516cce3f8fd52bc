package tracking;

import java.net.URI;

/**
 * Builds the tracking URLs kept per event of an ad creative. A progress URL also carries the
 * playback offset, in milliseconds, at which it is due.
 */
public abstract class TrackingFactory {
  public static TrackingUrl create(final URI uri, final Object rawValue) {
    return new TrackingUrl(uri, -1L, rawValue);
  }

  public static TrackingUrl createProgress(final URI uri, final long offsetMs, final Object rawValue) {
    return new TrackingUrl(uri, offsetMs, rawValue);
  }

  public static final class TrackingUrl {
    private final URI uri;
    private final long offsetMs;
    private final Object rawValue;

    TrackingUrl(final URI uri, final long offsetMs, final Object rawValue) {
      this.uri = uri;
      this.offsetMs = offsetMs;
      this.rawValue = rawValue;
    }

    public URI getUri() {
      return uri;
    }

    /** The offset a progress URL is due at, or -1 for the other events. */
    public long getOffsetMs() {
      return offsetMs;
    }

    public Object getRawValue() {
      return rawValue;
    }
  }
}
