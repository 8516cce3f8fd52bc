/*
 * Renders PreferenceBreachContent with the my_news_subscriber_empty_preference_message text, null
 * in the second and third slots, and the dualActionBlock content read from PreferenceBreachLambdas
 * at call time. PreferenceCardSetupLambda passes this lambda to AppTheme through
 * getEmptyMessageNoIcon.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class EmptyMessageNoIconLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final EmptyMessageNoIconLambda instance = new EmptyMessageNoIconLambda();

  EmptyMessageNoIconLambda() {
    super(2);
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    this.invoke((androidx.compose.runtime.k_2) composer, ((Number) changed).intValue());
    return kotlin.Unit.INSTANCE;
  }

  public final void invoke(androidx.compose.runtime.k_2 composer, int changed) {
    // 0xb keeps bits 0, 1 and 3, and the branch needs bit 1 alone. For example, 6 & 0xb is 2 and
    // matches, while 0xa & 0xb is 0xa, so the content renders.
    if ((changed & 0xb) == 2 && composer.k()) {
      composer.N();
    } else {
      int messageId = R.string.my_news_subscriber_empty_preference_message;
      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.P(-1545267279, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-15.<anonymous> (PreferenceBreachContent.kt:155)");
      }

      PreferenceBreachContentKt.PreferenceBreachContent(
          i2.h_2.a(messageId, composer, 0x6),
          null,
          null,
          app.composables.PreferenceBreachLambdas.instance.getDualActionBlock(),
          composer,
          0xc00,
          0x6
      );

      if (androidx.compose.runtime.n_2.H()) {
        androidx.compose.runtime.n_2.O();
      }
    }
  }
}
