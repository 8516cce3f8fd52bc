/*
 * Stateless FeatureState singleton, reachable only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class ReadyState extends FeatureState {
  public static final ReadyState INSTANCE = new ReadyState();

  private ReadyState() {
    super(null);
  }
}
