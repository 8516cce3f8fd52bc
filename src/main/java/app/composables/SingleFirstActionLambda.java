/*
 * A shared no-op callback that SingleActionBlockLambda passes first to AnonymousUserActionButtons;
 * invoke returns Unit.INSTANCE after the empty invokeUnit.
 */
package app.composables;

final class SingleFirstActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final SingleFirstActionLambda instance = new SingleFirstActionLambda();

  SingleFirstActionLambda() {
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
