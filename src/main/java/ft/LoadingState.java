/*
 * Stateless FeatureState singleton, reachable only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class LoadingState extends FeatureState {
  public static final LoadingState INSTANCE = new LoadingState();

  private LoadingState() {
    super(null);
  }
}
