package ft;

/**
 * Base of the news item states. Subclasses pass null as the marker, which this constructor never
 * reads.
 */
public abstract class NewsState {

  public NewsState(r20.k_2 marker) {
    this();
  }

  private NewsState() {
  }
}
