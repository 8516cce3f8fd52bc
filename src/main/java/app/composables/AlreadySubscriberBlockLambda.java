/*
 * Fills the action content of PreferenceBreachContent for the alreadySubscriberBlock slot. It
 * calls EmptyLocationActionButtons with EmptyActionLambda as the callback, and that callback does
 * nothing when invoked. render throws on a null receiver scope. invoke casts the three generic
 * arguments and unboxes the flags before delegating.
 */
package app.composables;

final class AlreadySubscriberBlockLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final AlreadySubscriberBlockLambda instance = new AlreadySubscriberBlockLambda();

  AlreadySubscriberBlockLambda() {
    super(3);
  }

  public final void render(w.j_2 $this$PreferenceBreachContent, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PreferenceBreachContent, "$this$PreferenceBreachContent");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(370679400, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-11.<anonymous> (PreferenceBreachContent.kt:145)");
      }
      // The flags word for this single-callback call is 0x6, and the callback is the shared no-op
      // EmptyActionLambda.instance.
      PreferenceBreachContentKt.EmptyLocationActionButtons(EmptyActionLambda.instance, composer, 0x6);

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
