/*
 * A shared no-op callback: invoke runs the empty invokeUnit and returns Unit.INSTANCE, and
 * DualActionBlockLambda passes it as the second action.
 */
package app.composables;

final class SecondActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final SecondActionLambda instance = new SecondActionLambda();

  SecondActionLambda() {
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
