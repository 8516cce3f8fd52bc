/*
 * Supplies the action content for the singleActionBlock slot by calling AnonymousUserActionButtons
 * with flags 0x36 and two no-op callbacks, SingleFirstActionLambda and SingleSecondActionLambda.
 * PreferenceNoticeLambda reaches it through getSingleActionBlock.
 */
package app.composables;

final class SingleActionBlockLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final SingleActionBlockLambda instance = new SingleActionBlockLambda();

  SingleActionBlockLambda() {
    super(3);
  }

  public final void render(w.j_2 $this$PreferenceBreachContent, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
    // 0x10 is the same 16 the sibling lambdas compare against. composer.N() replaces the buttons
    // only when bit 4 is set, bits 0 and 6 are clear, and composer.k() is true.
    if ((changed & 0x51) == 0x10 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(-2109739607, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-8.<anonymous> (PreferenceBreachContent.kt:130)");
      }
      PreferenceBreachContentKt.AnonymousUserActionButtons(SingleFirstActionLambda.instance, SingleSecondActionLambda.instance, composer, 0x36);

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    this.render((w.j_2) scope, (androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
    return kotlin.Unit.INSTANCE;
  }
}
