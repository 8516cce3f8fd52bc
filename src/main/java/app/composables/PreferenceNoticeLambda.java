/*
 * Renders PreferenceBreachContent with the my_news_subscriber_empty_preference_message text, the
 * value of w.c_2.a.e() as the second argument, null as the third, and singleActionBlock as the
 * action content, which leads to AnonymousUserActionButtons. PreferenceCardLambda wraps it in
 * AppTheme through getPreferenceNotice.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class PreferenceNoticeLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final PreferenceNoticeLambda instance = new PreferenceNoticeLambda();

  PreferenceNoticeLambda() {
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
        androidx.compose.runtime.n_2.P(217221624, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-9.<anonymous> (PreferenceBreachContent.kt:125)");
      }
      // Compared with EmptyMessageNoIconLambda, the second argument is supplied here, and the
      // flags are 0xc30 and 0x4 rather than 0xc00 and 0x6.
      PreferenceBreachContentKt.PreferenceBreachContent(
          i2.h_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 0x6),
          w.c_2.a.e(),
          null,
          app.composables.PreferenceBreachLambdas.instance.getSingleActionBlock(),
          composer,
          0xc30,
          0x4
      );

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }
}
