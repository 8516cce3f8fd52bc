/*
 * A shared no-op callback that DualTextBlockLambda uses as the second action for
 * ConnectAccountActionButtons; invoke returns Unit.INSTANCE after the empty invokeUnit.
 */
package app.composables;

final class SecondTextActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final SecondTextActionLambda instance = new SecondTextActionLambda();

  SecondTextActionLambda() {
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
