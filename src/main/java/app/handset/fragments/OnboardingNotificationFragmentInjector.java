/*
 * Contract that HiltOnboardingNotificationFragment casts its component to before injecting.
 */
package app.handset.fragments;

public interface OnboardingNotificationFragmentInjector {
    void inject(OnboardingNotificationFragment onboardingNotificationFragment);
}
