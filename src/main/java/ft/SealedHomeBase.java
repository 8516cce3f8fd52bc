/*
 * Abstract base with no members; subclasses call the marker constructor with null.
 */
package ft;

public abstract class SealedHomeBase {

  public SealedHomeBase(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }

  private SealedHomeBase() {
  }
}
