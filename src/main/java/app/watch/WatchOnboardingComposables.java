/*
 * Builds two wrappers once, at class initialization, from EmptyContent and
 * OnboardingBackArrowIcon, each keyed like its lambda's trace call, and exposes them through
 * getters.
 */
package app.watch;

import q20.p_2;

public final class WatchOnboardingComposables {

    public static final WatchOnboardingComposables INSTANCE = new WatchOnboardingComposables();

    public static p_2 emptyContent = z0.d_2.c(742979830, false, EmptyContent.INSTANCE);

    public static p_2 backArrowIcon = z0.d_2.c(1071175061, false, OnboardingBackArrowIcon.INSTANCE);

    public final p_2 getEmptyContent() {
        return emptyContent;
    }

    public final p_2 getBackArrowIcon() {
        return backArrowIcon;
    }
}
