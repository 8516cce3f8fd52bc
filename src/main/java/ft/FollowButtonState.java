package ft;

public abstract class FollowButtonState {

  public FollowButtonState(r20.k_2 marker) {
    this();
  }

  private FollowButtonState() {
  }
}
