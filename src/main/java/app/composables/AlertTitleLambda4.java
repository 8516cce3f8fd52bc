/*
 * Supplies a two-argument composable body that reads the preference_max_follow_alert_title string
 * from the composition's Context and passes it to x2_2.b. EditMyNewsScreenSingletons wraps
 * INSTANCE under key 200808189, the same key this body passes to ComposerKt.P.
 */
package app.composables;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sylavel.adelaideadvertiser.R;

import o0.x2_2;

final class AlertTitleLambda4 extends kotlin.jvm.internal.Lambda implements q20.p_2 {
    public static final AlertTitleLambda4 INSTANCE = new AlertTitleLambda4();

    /**
     * Untyped entry point: changed must be a Number, because its int value drives the skip test
     * below.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Returns early only when changed & 11 equals 2 and composer.k() is true. For example,
        // changed 2 can return here, while changed 3 keeps bit 0 and always runs the body.
        if ((changed & 11) == 2 && composer.k()) {
            composer.N();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.P(200808189, changed, -1, "com.sylavel.handset.ui.composables.ComposableSingletons$EditMyNewsScreenKt.lambda-4.<anonymous> (EditMyNewsScreen.kt:150)");
        }
        // The string is resolved through the Context held by the composition, not through a stored
        // one.
        String string = ((Context) composer.o(AndroidCompositionLocals_androidKt.g())).getString(R.string.preference_max_follow_alert_title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        x2_2.b(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.H()) {
            ComposerKt.O();
        }
    }

    AlertTitleLambda4() {
        super(2);
    }
}
