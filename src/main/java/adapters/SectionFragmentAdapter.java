package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.handset.fragments.SectionContainerFragment;

import com.sylavel.api.config.model.Section;

import java.util.List;

/**
 * The default section pages: each page holds one section in a SectionContainerFragment, which
 * shows its index or story list.
 */
public class SectionFragmentAdapter extends SectionPagerAdapter {

    private final List<Section> sections;

    public SectionFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Section> sections) {
        super(fragmentManager, lifecycle);
        this.sections = sections;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return SectionContainerFragment.FACTORY.newInstance(sections.get(position), false);
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }
}
