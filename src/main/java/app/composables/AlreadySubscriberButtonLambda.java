/*
 * Renders the already_subscriber button label. render looks up a Context through composer.o, reads
 * the string with getString, null-checks it and hands it to DefaultButtonText with null, 0L, 0 and
 * 0x6. A single stateless instance is shared. invoke bridges the untyped three-argument call by
 * casting the scope and composer and unboxing the Number flags.
 */
package app.composables;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

final class AlreadySubscriberButtonLambda extends kotlin.jvm.internal.Lambda implements q20.q_2 {
  public static final AlreadySubscriberButtonLambda instance = new AlreadySubscriberButtonLambda();

  AlreadySubscriberButtonLambda() {
    super(3);
  }

  public final void render(w.m0_2 $this$PrimaryOutlinedButton, androidx.compose.runtime.k_2 composer, int changed) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$PrimaryOutlinedButton, "$this$PrimaryOutlinedButton");
    if ((changed & 0x51) == 16 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(228579660, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-2.<anonymous> (PreferenceBreachContent.kt:59)");
      }

      // This goes through Context.getString rather than the i2.h_2.a lookup used by some sibling
      // labels, and the intrinsic on the next line throws if the result is null.
      String alreadySubscriberText = ((android.content.Context)composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.already_subscriber);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alreadySubscriberText, "getString(...)");

      DefaultButtonTextKt.DefaultButtonText(
          alreadySubscriberText,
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
