package vallanex;

import com.sylavel.handset.OnboardingActivity;

/**
 * Injection hook for OnboardingActivity. AppInjectorComponent implements this interface.
 */
public interface OnboardingActivityInjector {
    void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
