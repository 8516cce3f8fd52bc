/*
 * Renders PreferenceBreachContent with the my_news_subscriber_empty_preference_message text, null
 * in the second and third slots, and the dualTextBlock content fetched from
 * PreferenceBreachLambdas each time it renders. PreferenceCardWithIconLambda hands this lambda to
 * AppTheme through getEmptyMessageWithAction.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

final class EmptyMessageWithActionLambda extends kotlin.jvm.internal.Lambda implements q20.p_2 {
  public static final EmptyMessageWithActionLambda instance = new EmptyMessageWithActionLambda();

  EmptyMessageWithActionLambda() {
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
        androidx.compose.runtime.n_2.P(-26308015, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$PreferenceBreachContentKt.lambda-18.<anonymous> (PreferenceBreachContent.kt:167)");
      }
      // The static field is read here at render time, so if dualTextBlock is reassigned, the new
      // value is used the next time this invoke runs.
      PreferenceBreachContentKt.PreferenceBreachContent(
          i2.h_2.a(R.string.my_news_subscriber_empty_preference_message, composer, 0x6),
          null,
          null,
          app.composables.PreferenceBreachLambdas.instance.getDualTextBlock(),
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
