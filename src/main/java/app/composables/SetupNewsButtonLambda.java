/*
 * Renders the setup_my_news button label. The string comes from i2.h_2.a called with the composer
 * and 0x6, and it goes to DefaultButtonText with null, 0L, 0 and 0x6. One shared, stateless
 * instance serves all calls.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class SetupNewsButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final SetupNewsButtonLambda instance = new SetupNewsButtonLambda();

  SetupNewsButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(831762064, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-5.<anonymous> (PreferenceBreachContent.kt:88)");
      }
      DefaultButtonTextKt.DefaultButtonText(
          i2.h_2.a(R.string.setup_my_news, composer, 0x6),
          null,
          0L,
          composer,
          0,
          0x6
      );

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    // If the scope is not a w.m0_2, the composer is not a k_2, or changed is not a Number, these
    // casts throw ClassCastException.
    this.render((w.m0_2)scope, (androidx.compose.runtime.k_2)composer, ((Number)changed).intValue());
    return kotlin.Unit.INSTANCE;
  }
}
