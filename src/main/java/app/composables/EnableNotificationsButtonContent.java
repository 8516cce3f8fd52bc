/*
 * Supplies the shared three-argument content lambda that draws the localized enable-notifications
 * label inside a button scope. A single INSTANCE is created at class load, and
 * OnboardingNotificationSingletons wraps it.
 */
package app.composables;

import com.sylavel.adelaideadvertiser.R;

import kotlin.Unit;
import o0.y0_2;
import q20.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnableNotificationsButtonContent extends Lambda implements Function3 {

    public static final EnableNotificationsButtonContent INSTANCE;

    EnableNotificationsButtonContent() {
        super(3);
    }

    /**
     * Reached through invoke with the receiver, composer and change bits. On every pass that is
     * not skipped, the label is looked up again from R.string.onboarding_enable_notifications.
     */
    public final void drawButton(w.m0_2 $this$PrimaryFilledButton, androidx.compose.runtime.k_2 composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$PrimaryFilledButton, "$this$PrimaryFilledButton");
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (($changed & 81) == 16 && composer.k()) {
            composer.N();
        } else {
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.P(981130266, $changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$OnboardingNotificationScreenKt.lambda-1.<anonymous> (OnboardingNotificationScreen.kt:107)");
            }

            // Mask 2 marks DefaultButtonText's second argument as defaulted, so the null passed
            // there is not used. The text colour is the .F() value of the y0_2 accessor.
            DefaultButtonTextKt.DefaultButtonText(i2.h_2.a(R.string.onboarding_enable_notifications, composer, 6), null, y0_2.a.a(composer, y0_2.b).F(), composer, 0, 2);
            if (androidx.compose.runtime.n_2.H()) {
                androidx.compose.runtime.n_2.O();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.drawButton((w.m0_2) p1, (androidx.compose.runtime.k_2) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new EnableNotificationsButtonContent();
    }
}
