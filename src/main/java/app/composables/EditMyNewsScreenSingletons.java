/*
 * Keeps one wrapped object per EditMyNewsScreen lambda in static fields, and each getter returns
 * that same object on every call. Each field passes z0.d_2.c the same int key that its lambda
 * hands to ComposerKt.P, so the two must be changed together.
 */
package app.composables;

public final class EditMyNewsScreenSingletons {
    public static final EditMyNewsScreenSingletons INSTANCE = new EditMyNewsScreenSingletons();
    /**
     * The three button fields are q20.q_2 because their bodies take a button scope as a third
     * argument. The two alert titles take only a composer and flags (q20.p_2).
     */
    public static q20.q_2 primaryFilledRetryButton = z0.d_2.c(1086527838, false, PrimaryFilledRetryButtonLambda.INSTANCE);
    public static q20.q_2 primaryOutlinedCancelButton = z0.d_2.c(-1149442276, false, PrimaryOutlinedCancelButtonLambda.INSTANCE);
    public static q20.q_2 primaryFilledOkButton = z0.d_2.c(-992262792, false, PrimaryFilledOkButtonLambda.INSTANCE);
    public static q20.p_2 alertTitleLambda4 = z0.d_2.c(200808189, false, AlertTitleLambda4.INSTANCE);
    public static q20.p_2 alertTitleLambda5 = z0.d_2.c(-273217794, false, AlertTitleLambda5.INSTANCE);

    public final q20.q_2 getPrimaryFilledRetryButton() {
        return primaryFilledRetryButton;
    }

    public final q20.q_2 getPrimaryOutlinedCancelButton() {
        return primaryOutlinedCancelButton;
    }

    public final q20.q_2 getPrimaryFilledOkButton() {
        return primaryFilledOkButton;
    }

    public final q20.p_2 getAlertTitleLambda4() {
        return alertTitleLambda4;
    }

    public final q20.p_2 getAlertTitleLambda5() {
        return alertTitleLambda5;
    }
}
