/*
 * Abstract base for the follow-button states; subclasses reach the private constructor by passing
 * null.
 */
package ft;

public abstract class FollowButtonState {

  public FollowButtonState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }

  private FollowButtonState() {
  }
}
