package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The pager adapter a SectionHolderFragment.AdapterFactory builds: one page per section.
 */
public abstract class SectionPagerAdapter extends FragmentStateAdapter {

    protected SectionPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
