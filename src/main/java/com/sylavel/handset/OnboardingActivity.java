/*
 * Onboarding host whose visible step comes from ScreenViewModel. Each screen value observed from
 * the view model applies a window style and replaces the fragment container with that step's
 * fragment, using slide animations. The first creation picks the starting screen from the intent.
 * On recreation the observer receives the view model's current screen again and rebuilds the
 * fragment.
 */
package com.sylavel.handset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.adelaideadvertiser.R;

import app.handset.fragments.OnboardingNotificationFragment;
import fragments.SubscriptionFeatureFragment;
import fragments.WelcomeFragment;
import insets.InsetsHelper;
import app.viewmodel.OnboardingScreen;
import app.viewmodel.ScreenViewModel;
import window.WindowStyles;

public class OnboardingActivity extends OnboardingHiltActivity {
    public static int tutorialPageLimit = 5;
    public static String backFromSubscribeKey = "back_from_subscribe";
    public static String tutorialModeKey = "tutorial_mode";
    /**
     * Read from the intent in onCreate and passed to the welcome and subscription fragments.
     */
    boolean tutorialMode;

    /**
     * Only the welcome screen gets its own style; every other screen gets the default.
     */
    private void updateWindowStyle(OnboardingScreen screen) {
        if (screen == OnboardingScreen.WELCOME) {
            WindowStyles.applyWelcomeStyle(getWindow());
        } else {
            var ctx = this;
            WindowStyles.applyDefaultStyle(getWindow(), ctx);
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left,android.R.anim.slide_out_right)
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    private void onStepChanged(OnboardingScreen screen) {
        updateWindowStyle(screen);
        // A screen value not listed here still gets a window style but leaves the fragment
        // unchanged.
        switch (screen) {
            case WELCOME:
                showFragment(WelcomeFragment.newInstance(tutorialMode));
                break;

            case SUBSCRIPTION_FEATURE:
                showFragment(SubscriptionFeatureFragment.newInstance(tutorialMode));
                break;

            case NOTIFICATION:
                showFragment(new OnboardingNotificationFragment());
                break;
        }
    }

    /**
     * Replaces the container with the subscription screen directly; neither the view model's
     * screen nor the window style changes.
     */
    public void showSubscriptionFeature() {
        showFragment(SubscriptionFeatureFragment.newInstance(tutorialMode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        // Insets and window setup run before any fragment is shown.
        InsetsHelper.apply(findViewById(R.id.root));
        WindowStyles.prepareWindow(getWindow());
        WindowStyles.applyWindowInsets(findViewById(R.id.root));

        var viewModel = new ViewModelProvider(this)
                .get(ScreenViewModel.class);
        tutorialMode = getIntent().getBooleanExtra(tutorialModeKey, false);

        // Coming back from the subscribe flow reopens the subscription screen
        boolean shouldGoBackToSubscription = getIntent().getBooleanExtra(backFromSubscribeKey, false);
        // This choice runs only on the first onCreate, not on recreation, and is driven only by the
        // intent extra.
        if (savedInstanceState == null) {
            if (shouldGoBackToSubscription) {
                viewModel.selectScreen(OnboardingScreen.SUBSCRIPTION_FEATURE);
            } else {
                viewModel.selectScreen(OnboardingScreen.WELCOME);
            }
        }

        // Registered after the start screen is selected, so the first value delivered is either
        // that choice or, on recreation, the retained one.
        viewModel.getScreen().observe(this, s -> onStepChanged((OnboardingScreen) s));
    }
}
