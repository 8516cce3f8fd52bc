package vallanex;

import androidx.fragment.app.Fragment;

import app.handset.fragments.OnboardingNotificationFragment;
import app.handset.fragments.OnboardingNotificationFragmentInjector;

import analytics.AudioAnalyticsTracker;

import com.sylavel.handset.fragment.RoadblockFragment;
import com.sylavel.handset.fragment.RoadblockFragmentMembersInjector;

import injection.RoadblockFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component, written by hand in place of the one Hilt would generate: one per
 * fragment instance, injecting the fragments that are built.
 */
public final class AppFragmentComponent implements FragmentComponent, OnboardingNotificationFragmentInjector,
        RoadblockFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    private final AppActivityComponent activityComponent;
    private final Fragment fragment;

    AppFragmentComponent(AppActivityComponent activityComponent, Fragment fragment) {
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * OnboardingNotificationFragment has no injected members.
     */
    @Override
    public void inject(OnboardingNotificationFragment onboardingNotificationFragment) {
    }

    @Override
    public void injectRoadblockFragment(RoadblockFragment roadblockFragment) {
        RoadblockFragmentMembersInjector.injectConfigStore(roadblockFragment, activityComponent.appComponent().trackingContext());
        RoadblockFragmentMembersInjector.injectAnalyticsHelper(roadblockFragment,
                new AudioAnalyticsTracker(activityComponent.appComponent().trackingContext()));
    }
}
