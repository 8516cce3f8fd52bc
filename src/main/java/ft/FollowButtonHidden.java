/*
 * FollowButtonState singleton that carries no data, unlike FollowButtonVisible, which carries a
 * FollowState.
 */
package ft;

public final class FollowButtonHidden extends FollowButtonState {
  public static final FollowButtonHidden INSTANCE = new FollowButtonHidden();

  private FollowButtonHidden() {
    super(null);
  }
}
