/*
 * A zero-argument callback that does nothing: invoke runs the empty invokeUnit and returns
 * Unit.INSTANCE, and one shared instance is used.
 */
package app.composables;

final class EmptyActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final EmptyActionLambda instance = new EmptyActionLambda();

  EmptyActionLambda() {
    super(0);
  }

  public final void invokeUnit() {
  }

  @Override
  public Object invoke() {
    this.invokeUnit();
    return kotlin.Unit.INSTANCE;
  }
}
