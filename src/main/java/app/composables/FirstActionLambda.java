/*
 * A shared no-op callback: invoke calls the empty invokeUnit and returns Unit.INSTANCE, and
 * DualActionBlockLambda passes it as the first action.
 */
package app.composables;

final class FirstActionLambda extends kotlin.jvm.internal.Lambda implements q20.a_2 {
  public static final FirstActionLambda instance = new FirstActionLambda();

  FirstActionLambda() {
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
