/*
 * Renders a button label: the add_my_location text is read through the Android Context that
 * composer.o returns for AndroidCompositionLocals_androidKt.g(), and that text goes to
 * DefaultButtonText. One shared instance serves every call. The generic invoke casts and unboxes
 * its three arguments, then forwards them to render.
 */
package app.composables;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

final class AddLocationButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final AddLocationButtonLambda instance = new AddLocationButtonLambda();

  AddLocationButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryOutlinedButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
    // 0x51 keeps bits 0, 4 and 6 of changed, and the branch matches only when bit 4 is the only
    // one of those set. For example, changed 0x10 gives 16, so if composer.k() is true just
    // composer.N() runs. Changed 0x11 gives 0x11, so the label is emitted.
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(-893672286, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-3.<anonymous> (PreferenceBreachContent.kt:69)");
      }

      String addMyLocationText = ((android.content.Context)composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.add_my_location);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addMyLocationText, "getString(...)");

      DefaultButtonTextKt.DefaultButtonText(
          addMyLocationText,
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
