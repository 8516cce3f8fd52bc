/*
 * Stateless FollowState singleton, available only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class FollowLoading extends FollowState {
  public static final FollowLoading INSTANCE = new FollowLoading();

  private FollowLoading() {
    super(null);
  }
}
