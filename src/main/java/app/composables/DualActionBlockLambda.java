/*
 * Supplies the action content for the dualActionBlock slot by calling
 * AuthSubWithEmptyPreferenceActionButtons with FirstActionLambda and SecondActionLambda, both of
 * which do nothing when invoked. EmptyMessageNoIconLambda reaches it through
 * PreferenceBreachLambdas.getDualActionBlock.
 */
package app.composables;

final class DualActionBlockLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final DualActionBlockLambda instance = new DualActionBlockLambda();

  DualActionBlockLambda() {
    super(3);
  }

  /**
   * Throws on a null receiver before the flags are checked.
   */
  public final void render(w.j_2 $this$PreferenceBreachContent, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(422738786, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-14.<anonymous> (PreferenceBreachContent.kt:157)");
      }

      // This two-callback call gets the flags word 0x36, whereas the single-callback
      // EmptyLocationActionButtons call gets 0x6.
      PreferenceBreachContentKt.AuthSubWithEmptyPreferenceActionButtons(FirstActionLambda.instance, SecondActionLambda.instance, composer, 0x36);

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    this.render((w.j_2)scope, (androidx.compose.runtime.k_2)composer, ((Number)changed).intValue());
    return kotlin.Unit.INSTANCE;
  }
}
