/*
 * Abstract base whose only public constructor takes an ignored marker, so every subclass passes
 * null.
 */
package ft;

public abstract class FeatureState {

  public FeatureState(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    this();
  }

  private FeatureState() {
  }
}
