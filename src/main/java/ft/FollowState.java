/*
 * Abstract base for the follow states; subclasses call the marker constructor with null.
 */
package ft;

public abstract class FollowState {

  public FollowState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }

  private FollowState() {
  }
}
