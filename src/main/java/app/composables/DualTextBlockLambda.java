/*
 * Supplies the action content for the dualTextBlock slot by calling ConnectAccountActionButtons
 * with FirstTextActionLambda and SecondTextActionLambda, both no-ops when invoked.
 * EmptyMessageWithActionLambda reaches it through PreferenceBreachLambdas.getDualTextBlock. invoke
 * casts and unboxes the generic arguments before render runs.
 */
package app.composables;

final class DualTextBlockLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final DualTextBlockLambda instance = new DualTextBlockLambda();

  DualTextBlockLambda() {
    super(3);
  }

  public final void render(w.j_2 $this$PreferenceBreachContent, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
    // With changed 0x50, 0x50 & 0x51 is 0x50, not 16, so the buttons are emitted even when
    // composer.k() is true.
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(452818048, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-17.<anonymous> (PreferenceBreachContent.kt:169)");
      }

      PreferenceBreachContentKt.ConnectAccountActionButtons(FirstTextActionLambda.instance, SecondTextActionLambda.instance, composer, 0x36);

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
