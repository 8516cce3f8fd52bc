/*
 * Renders the add_my_location label like AddLocationButtonLambda, but gets the text by passing the
 * resource id, the composer and 0x6 to i2.h_2.a rather than through a Context. The flags check,
 * the H()-guarded P and O calls and the casting invoke bridge follow the same pattern as the other
 * button label lambdas.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class AddLocationOutlinedButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final AddLocationOutlinedButtonLambda instance = new AddLocationOutlinedButtonLambda();

  AddLocationOutlinedButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryOutlinedButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        // This key matches the one given to z0.d_2.c for addLocationOutlinedButton in
        // PreferenceBreachLambdas.
        androidx.compose.runtime.n_2.P(1371552272, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-6.<anonymous> (PreferenceBreachContent.kt:92)");
      }
      DefaultButtonTextKt.DefaultButtonText(
          i2.h_2.a(R.string.add_my_location, composer, 0x6),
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
