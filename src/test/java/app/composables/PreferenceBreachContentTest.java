/*
 * Renders PreferenceBreachContent for an anonymous reader, with the anonymous action buttons
 * passed as a slot lambda. It checks that the title, the message and both button labels appear in
 * that order. No title is given, so the default title has to show.
 */
package app.composables;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.platform.ComposeView;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The My News breach screen, a titled message over the state's action buttons. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceBreachContentTest {

    @Test
    public void anonymousReaderIsWelcomedAndOfferedTheTrialAndSignIn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // The slot takes a scope, the composer and a flags word. It draws the two anonymous-user
        // buttons with no-op trial and sign-in callbacks.
        q20.q_2<Object, Object, Object, Unit> buttons = (scope, composer, changed) -> {
            PreferenceBreachContentKt.AnonymousUserActionButtons(() -> Unit.INSTANCE, () -> Unit.INSTANCE, (k_2) composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent((Function2<Object, Object, Unit>) (composer, changed) -> {
            // Default bit 4: no title given, so the welcome title shows.
            PreferenceBreachContentKt.PreferenceBreachContent("Sign in to pick your topics", w.c_2.a.e(), null,
                    buttons, (k_2) composer, 0, 4);
            return Unit.INSTANCE;
        });

        // The order is the default title, the given message, then the slot's buttons with the
        // trial button first.
        assertEquals(Arrays.asList("Welcome to My News", "Sign in to pick your topics", "New here? Start your free trial",
                "I'm already a subscriber"), view.getShownTexts());
    }
}
