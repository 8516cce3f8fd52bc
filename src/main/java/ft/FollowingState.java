/*
 * Stateless FollowState singleton, available only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class FollowingState extends FollowState {
  public static final FollowingState INSTANCE = new FollowingState();

  private FollowingState() {
    super(null);
  }
}
