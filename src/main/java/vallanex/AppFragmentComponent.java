package vallanex;

import androidx.fragment.app.Fragment;

import app.handset.fragments.IndexFragment;
import app.handset.fragments.IndexFragmentInjector;
import app.handset.fragments.OnboardingNotificationFragment;
import app.handset.fragments.OnboardingNotificationFragmentInjector;
import app.handset.fragments.SectionHolderCallback;

import com.sylavel.handset.fragment.SectionHolderFragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component, written by hand in place of the one Hilt would generate: one per
 * fragment instance, injecting the fragments that are built.
 */
public final class AppFragmentComponent implements FragmentComponent, OnboardingNotificationFragmentInjector,
        SectionHolderCallback, IndexFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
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

    /**
     * SectionHolderFragment has no injected members.
     */
    @Override
    public void onSectionHolder(SectionHolderFragment sectionHolderFragment) {
    }

    /**
     * IndexFragment has no injected members.
     */
    @Override
    public void inject(IndexFragment indexFragment) {
    }
}
