/*
 * Writes the given tracking context into TextSizeSettingsFragment.analyticsPage, which
 * onViewCreated later reads.
 */
package app.handset.fragments;

import ry.a_2;

import tracking.TrackingContext;

public abstract class TextSizeFieldInjector implements a_2 {
    public static void injectPageSource(TextSizeSettingsFragment instance, TrackingContext context) {
        instance.analyticsPage = context;
    }
}
