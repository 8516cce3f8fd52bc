package ads;

import java.net.URI;

/**
 * A click as the VAST document gives it: its kind, optional id and URL.
 */
class DefaultClick implements Click {
  private final ClickType type;
  private final String id;
  private final URI uri;

  DefaultClick(final ClickType type, final String id, final URI uri) {
    this.type = type;
    this.id = id;
    this.uri = uri;
  }

  @Override
  public ClickType getType() {
    return type;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public URI getUri() {
    return uri;
  }
}
