/*
 * Wraps the emptyMessageNoIcon content in AppTheme, passing false and flags 0x30 and 0x1, so
 * invoking it renders the my_news_subscriber_empty_preference_message text with the
 * dualActionBlock actions. The content is fetched from PreferenceBreachLambdas each time it
 * renders.
 */
package app.composables;

import theme.AppThemeKt;

final class PreferenceCardSetupLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final PreferenceCardSetupLambda instance = new PreferenceCardSetupLambda();

  PreferenceCardSetupLambda() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.invoke((androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
    if ((changed & 0xb) == 2 && composer.k()) {
      composer.N();
    } else {
      if (androidx.compose.runtime.n_2.H()) {
        // This key matches the one PreferenceBreachLambdas gives z0.d_2.c for preferenceCardSetup.
        androidx.compose.runtime.n_2.P(-1054433259, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-16.<anonymous> (PreferenceBreachContent.kt:154)");
      }
      AppThemeKt.AppTheme(
          false,
          app.composables.PreferenceBreachLambdas.instance.getEmptyMessageNoIcon(),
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
