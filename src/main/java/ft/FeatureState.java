package ft;

/**
 * Subclasses pass null as the marker, which this constructor never reads.
 */
public abstract class FeatureState {

  public FeatureState(r20.k_2 marker) {
    this();
  }

  private FeatureState() {
  }
}
