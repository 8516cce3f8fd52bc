/*
 * Renders the new_here_start_trial button label. The text comes from Context.getString on the
 * Context that composer.o returns. DefaultButtonText receives that text, with the value computed
 * by y0_2.a.a(composer, y0_2.b).a() as its third argument. One stateless instance is shared.
 */
package app.composables;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import o0.y0_2;

final class StartTrialButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final StartTrialButtonLambda instance = new StartTrialButtonLambda();

  StartTrialButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(-456583988, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-1.<anonymous> (PreferenceBreachContent.kt:55)");
      }

      String startTrialText = ((android.content.Context)composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.new_here_start_trial);
      // Throws if getString returned null.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(startTrialText, "getString(...)");

      // The other button labels pass 0L and end with 0x6. This one passes a computed third
      // argument and ends with 0x2, so bit 2 (value 4) is clear.
      DefaultButtonTextKt.DefaultButtonText(
          startTrialText,
          null,
          y0_2.a.a(composer, y0_2.b).a(),
          composer,
          0,
          0x2
      );

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }

  @Override
  public Object invoke(Object scope, Object composer, Object changed) {
    this.render((w.m0_2) scope, (androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
    return kotlin.Unit.INSTANCE;
  }
}
