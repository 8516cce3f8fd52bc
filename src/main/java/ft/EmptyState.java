/*
 * Stateless FeatureState singleton; compare against INSTANCE, since no other instance can exist.
 */
package ft;

public final class EmptyState extends FeatureState {
  public static final EmptyState INSTANCE = new EmptyState();

  private EmptyState() {
    super(null);
  }
}
