/*
 * Renders the label_subscribe button label. render resolves the string through i2.h_2.a with the
 * composer and 0x6, then passes it to DefaultButtonText with null, 0L, 0 and 0x6. invoke casts the
 * untyped scope, composer and flags and delegates to render.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class SubscribeButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final SubscribeButtonLambda instance = new SubscribeButtonLambda();

  SubscribeButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        // This key equals the one given to z0.d_2.c for subscribeButton in
        // PreferenceBreachLambdas.
        androidx.compose.runtime.n_2.P(-971578610, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-4.<anonymous> (PreferenceBreachContent.kt:78)");
      }
      DefaultButtonTextKt.DefaultButtonText(
          i2.h_2.a(R.string.label_subscribe, composer, 0x6),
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
    this.render((w.m0_2)scope, (androidx.compose.runtime.k_2)composer, ((Number)changed).intValue());
    return kotlin.Unit.INSTANCE;
  }
}
