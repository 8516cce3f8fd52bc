/*
 * Each static field wraps one of the stateless lambda singletons in this package, built once at
 * class initialisation by passing a key, false and the singleton to z0.d_2.c. Fields are
 * initialised in textual order, starting with instance. The lambdas that nest other content fetch
 * those fields through the getters on instance when they render, not when they load. That is how
 * chains such as preferenceCard, then preferenceNotice, then singleActionBlock are resolved
 * without any class needing another during its own initialisation.
 */
package app.composables;

/**
 * Holds the composable lambda instances used by the preference breach content.
 */
public final class PreferenceBreachLambdas {
  public static final PreferenceBreachLambdas instance = new PreferenceBreachLambdas();

  /**
   * Each key matches the one the wrapped lambda passes to n_2.P. For example, -456583988 appears
   * both here and in StartTrialButtonLambda, so changing only one of them leaves the two
   * different.
   */
  public static q20.q_2 startTrialButton =
      z0.d_2.c(-456583988, false, StartTrialButtonLambda.instance);

  public static q20.q_2 alreadySubscriberButton =
      z0.d_2.c(228579660, false, AlreadySubscriberButtonLambda.instance);

  public static q20.q_2 addLocationButton =
      z0.d_2.c(-893672286, false, AddLocationButtonLambda.instance);

  public static q20.q_2 subscribeButton =
      z0.d_2.c(-971578610, false, SubscribeButtonLambda.instance);

  public static q20.q_2 setupNewsButton =
      z0.d_2.c(831762064, false, SetupNewsButtonLambda.instance);

  public static q20.q_2 addLocationOutlinedButton =
      z0.d_2.c(1371552272, false, AddLocationOutlinedButtonLambda.instance);

  public static q20.q_2 connectAccountButton =
      z0.d_2.c(-1693168535, false, ConnectAccountButtonLambda.instance);

  public static q20.q_2 singleActionBlock =
      z0.d_2.c(-2109739607, false, SingleActionBlockLambda.instance);

  /**
   * PreferenceCardLambda reads preferenceNotice, which in turn renders singleActionBlock. This
   * chain ends in AnonymousUserActionButtons with two no-op callbacks.
   */
  public static q20.p_2 preferenceNotice =
      z0.d_2.c(217221624, false, PreferenceNoticeLambda.instance);

  /**
   * preferenceCard, subscriberPreferenceCard, preferenceCardSetup and preferenceCardWithIcon each
   * wrap AppTheme around one of the message fields, and none of them has a getter in this class.
   */
  public static q20.p_2 preferenceCard =
      z0.d_2.c(708055644, false, PreferenceCardLambda.instance);

  public static q20.q_2 alreadySubscriberBlock =
      z0.d_2.c(370679400, false, AlreadySubscriberBlockLambda.instance);

  public static q20.p_2 emptyMessageBlock =
      z0.d_2.c(-1741702089, false, SubscriberEmptyMessageLambda.instance);

  public static q20.p_2 subscriberPreferenceCard =
      z0.d_2.c(-1567371621, false, SubscriberPreferenceCardLambda.instance);

  public static q20.q_2 dualActionBlock =
      z0.d_2.c(422738786, false, DualActionBlockLambda.instance);

  public static q20.p_2 emptyMessageNoIcon =
      z0.d_2.c(-1545267279, false, EmptyMessageNoIconLambda.instance);

  public static q20.p_2 preferenceCardSetup =
      z0.d_2.c(-1054433259, false, PreferenceCardSetupLambda.instance);

  public static q20.q_2 dualTextBlock =
      z0.d_2.c(452818048, false, DualTextBlockLambda.instance);

  public static q20.p_2 emptyMessageWithAction =
      z0.d_2.c(-26308015, false, EmptyMessageWithActionLambda.instance);

  public static q20.p_2 preferenceCardWithIcon =
      z0.d_2.c(543714669, false, PreferenceCardWithIconLambda.instance);

  /**
   * The getters are instance methods that return static fields, so callers go through instance.
   * Because the fields are not final, a caller always gets whatever value was last assigned.
   */
  public final q20.q_2 getStartTrialButton() {
    return startTrialButton;
  }

  public final q20.q_2 getAlreadySubscriberBlock() {
    return alreadySubscriberBlock;
  }

  public final q20.p_2 getEmptyMessageBlock() {
    return emptyMessageBlock;
  }

  public final q20.q_2 getDualActionBlock() {
    return dualActionBlock;
  }

  public final q20.p_2 getEmptyMessageNoIcon() {
    return emptyMessageNoIcon;
  }

  public final q20.q_2 getDualTextBlock() {
    return dualTextBlock;
  }

  public final q20.p_2 getEmptyMessageWithAction() {
    return emptyMessageWithAction;
  }

  public final q20.q_2 getAlreadySubscriberButton() {
    return alreadySubscriberButton;
  }

  public final q20.q_2 getAddLocationButton() {
    return addLocationButton;
  }

  public final q20.q_2 getSubscribeButton() {
    return subscribeButton;
  }

  public final q20.q_2 getSetupNewsButton() {
    return setupNewsButton;
  }

  public final q20.q_2 getAddLocationOutlinedButton() {
    return addLocationOutlinedButton;
  }

  public final q20.q_2 getConnectAccountButton() {
    return connectAccountButton;
  }

  public final q20.q_2 getSingleActionBlock() {
    return singleActionBlock;
  }

  public final q20.p_2 getPreferenceNotice() {
    return preferenceNotice;
  }
}
