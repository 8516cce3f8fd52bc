/*
 * Renders PreferenceBreachContent with the my_news_subscriber_empty_preference_message text, the
 * value of w.c_2.a.e() in the second slot, null in the third, and the alreadySubscriberBlock
 * content. That content ends in EmptyLocationActionButtons with a no-op callback.
 * SubscriberPreferenceCardLambda wraps this lambda in AppTheme through getEmptyMessageBlock.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class SubscriberEmptyMessageLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final SubscriberEmptyMessageLambda instance = new SubscriberEmptyMessageLambda();

  SubscriberEmptyMessageLambda() {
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
        androidx.compose.runtime.n_2.P(-1741702089, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-12.<anonymous> (PreferenceBreachContent.kt:140)");
      }
      // The arguments and the flags 0xc30 and 0x4 match PreferenceNoticeLambda; only the action
      // content differs.
      PreferenceBreachContentKt.PreferenceBreachContent(
          i2.h_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 0x6),
          w.c_2.a.e(),
          null,
          app.composables.PreferenceBreachLambdas.instance.getAlreadySubscriberBlock(),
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
