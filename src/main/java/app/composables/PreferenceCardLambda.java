/*
 * Wraps the preferenceNotice content in AppTheme, passing false first and flags 0x30 and 0x1.
 * Unless the flags check short-circuits, invoking it runs AppTheme, then PreferenceNoticeLambda,
 * then SingleActionBlockLambda.
 */
package app.composables;

import theme.AppThemeKt;

final class PreferenceCardLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final PreferenceCardLambda instance = new PreferenceCardLambda();

  PreferenceCardLambda() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.invoke((androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
    // When changed & 0xb equals 2 and composer.k() is true, only composer.N() runs and AppTheme is
    // not called.
    if ((changed & 0xb) == 2 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(708055644, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-10.<anonymous> (PreferenceBreachContent.kt:124)");
      }

      AppThemeKt.AppTheme(
          false,
          app.composables.PreferenceBreachLambdas.instance.getPreferenceNotice(),
          composer,
          0x30,
          0x1
      );

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }
}
