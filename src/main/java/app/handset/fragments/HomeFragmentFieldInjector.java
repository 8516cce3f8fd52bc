/*
 * Writes the given analytics logger straight into HomeFragment's field, with no null check.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.HomeFragment;
import com.sylavel.handset.utils.AnalyticsLogger;

import ry.a_2;

public abstract class HomeFragmentFieldInjector implements a_2 {
    public static void injectHomeSettings(HomeFragment instance, AnalyticsLogger analytics) {
        instance.firebaseCustomLogger = analytics;
    }
}
