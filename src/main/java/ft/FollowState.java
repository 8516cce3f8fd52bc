package ft;

public abstract class FollowState {

  public FollowState(r20.k_2 marker) {
    this();
  }

  private FollowState() {
  }
}
