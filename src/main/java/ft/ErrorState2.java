/*
 * Stateless FeatureState singleton; the private constructor leaves INSTANCE as the only value.
 */
package ft;

public final class ErrorState2 extends FeatureState {
  public static final ErrorState2 INSTANCE = new ErrorState2();

  private ErrorState2() {
    super(null);
  }
}
