/*
 * A shared no-op callback that SingleActionBlockLambda passes second to
 * AnonymousUserActionButtons; invoke runs the empty invokeUnit and returns Unit.INSTANCE.
 */
package app.composables;

final class SingleSecondActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final SingleSecondActionLambda instance = new SingleSecondActionLambda();

  SingleSecondActionLambda() {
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
