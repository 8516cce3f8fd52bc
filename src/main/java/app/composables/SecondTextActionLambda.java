package app.composables;

final class SecondTextActionLambda extends r20.u_2 implements q20.a_2 {
  public static final SecondTextActionLambda instance = new SecondTextActionLambda();

  SecondTextActionLambda() {
    super(0);
  }

  /**
   * Empty body; passed as the second action to ConnectAccountActionButtons.
   */
  public final void invokeUnit() {
  }

  @Override
  public Object invoke() {
    this.invokeUnit();
    return kotlin.Unit.INSTANCE;
  }
}
