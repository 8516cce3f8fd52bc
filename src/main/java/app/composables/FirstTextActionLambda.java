/*
 * A shared no-op callback whose invoke returns Unit.INSTANCE after the empty invokeUnit;
 * DualTextBlockLambda passes it as the first action to ConnectAccountActionButtons.
 */
package app.composables;

final class FirstTextActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final FirstTextActionLambda instance = new FirstTextActionLambda();

  FirstTextActionLambda() {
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
