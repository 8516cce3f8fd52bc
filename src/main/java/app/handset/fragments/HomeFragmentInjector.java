/*
 * Declares a single method that supplies a HomeFragment's dependencies.
 */
package app.handset.fragments;

import com.sylavel.handset.fragment.HomeFragment;

public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
