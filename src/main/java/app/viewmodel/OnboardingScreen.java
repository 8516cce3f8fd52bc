package app.viewmodel;

/**
 * Enum representing the different screens in the onboarding flow.
 */
public enum OnboardingScreen {
    /**
     * Ordinals follow declaration order, so reordering changes ordinal values.
     */
    WELCOME,
    SUBSCRIPTION_FEATURE,
    NOTIFICATION
}
