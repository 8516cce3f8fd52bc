package adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.handset.fragments.LocalFragment;
import app.handset.fragments.SectionContainerFragment;

import com.sylavel.api.config.model.Section;

import java.util.List;

/**
 * The default section pages: each page holds one section in a SectionContainerFragment, which
 * shows its index or story list; the reader's local section is the LocalFragment of the chosen
 * suburb.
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
        Section section = sections.get(position);
        return section.isMyLocalSection() ? new LocalFragment() : SectionContainerFragment.FACTORY.newInstance(section, false);
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }
}
