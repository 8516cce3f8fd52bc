/*
 * Stateless FollowState singleton, available only through INSTANCE because the constructor is
 * private.
 */
package ft;

public final class FollowError extends FollowState {
  public static final FollowError INSTANCE = new FollowError();

  private FollowError() {
    super(null);
  }
}
