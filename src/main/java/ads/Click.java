package ads;

import java.net.URI;

/**
 * One click URL of a creative: where a tap goes (click-through), or a URL pinged on a tap.
 */
public interface Click {
  enum ClickType {
    CLICK_THROUGH,
    CLICK_TRACKING,
    CUSTOM_CLICK
  }

  ClickType getType();

  String getId();

  URI getUri();
}
