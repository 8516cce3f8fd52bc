/*
 * Robolectric tests of the onboarding activity, which is loaded by class name through reflection,
 * checking which fragment fills its container. The welcome screen comes first, and its continue
 * button leads to the subscription features screen. A start marked back_from_subscribe opens on
 * the features screen directly, and a recreated activity keeps the reader on features. The shown
 * helper idles the main looper before reading the name of the fragment's class.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sylavel.adelaideadvertiser.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.AppStart;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /**
     * The activity is referenced by name and loaded with Class.forName, so neither test names the
     * class directly.
     */
    private static final String ONBOARDING = "com.sylavel.handset.OnboardingActivity";

    @Test
    public void welcomeLeadsToWhatASubscriptionBringsAndTheSubscribeFlowReturnsThere() throws Exception {
        // The first test asserts through AppStart.isBuilt that the class is present before loading
        // it.
        assertTrue(ONBOARDING + " is not built yet (build-excluded.txt)", AppStart.isBuilt(ONBOARDING));
        Class<? extends Activity> onboarding = Class.forName(ONBOARDING).asSubclass(Activity.class);

        FragmentActivity first = (FragmentActivity) Robolectric.buildActivity(onboarding).setup().get();
        assertEquals("fragments.WelcomeFragment", shown(first));
        // The entitlement is still loading, so the reader is shown what a subscription brings.
        first.findViewById(R.id.welcome_continue).performClick();
        assertEquals("fragments.SubscriptionFeatureFragment", shown(first));

        // The extra marks a return from the subscribe flow, which decides the screen the activity
        // opens on.
        Intent back = new Intent(RuntimeEnvironment.getApplication(), onboarding).putExtra("back_from_subscribe", true);
        FragmentActivity again = (FragmentActivity) Robolectric.buildActivity(onboarding, back).setup().get();
        assertEquals("fragments.SubscriptionFeatureFragment", shown(again));
    }

    @Test
    public void aRecreatedOnboardingStaysOnTheReadersScreen() throws Exception {
        Class<? extends Activity> onboarding = Class.forName(ONBOARDING).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(onboarding).setup();
        FragmentActivity first = (FragmentActivity) controller.get();
        assertEquals("fragments.WelcomeFragment", shown(first));
        first.findViewById(R.id.welcome_continue).performClick();
        assertEquals("fragments.SubscriptionFeatureFragment", shown(first));

        // Rotating the device recreates the activity; the reader stays where they were.
        assertEquals("fragments.SubscriptionFeatureFragment", shown((FragmentActivity) controller.recreate().get()));
    }

    private static String shown(FragmentActivity activity) {
        // Idling first runs pending fragment transactions, such as the one the continue click
        // posts, so the container shows the current fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are compared by class name string, because their classes are not referenced in
        // code here.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getClass().getName();
    }
}
