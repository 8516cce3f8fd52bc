/*
 * Stateless FollowState singleton, available only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class NotFollowingState extends FollowState {
  public static final NotFollowingState INSTANCE = new NotFollowingState();

  private NotFollowingState() {
    super(null);
  }
}
