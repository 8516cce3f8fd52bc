/*
 * Serves the two pages of a view pager, the reader's chosen topics and the topic picker, and keeps
 * both wired to the same lists and listeners. getItem makes a page only when the fragment manager
 * holds none for that position. instantiateItem then runs for made and restored pages alike: it
 * hands the page the lists and listeners and records it for getFragment. Listeners must therefore
 * be set before the pager asks for its pages, since a page already instantiated is not updated by
 * a later setter call until it is instantiated again.
 */
package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.handset.fragments.ItemMoveListener;
import app.handset.fragments.MyNewsTopicsFragment;
import app.handset.fragments.SectionAddListener;
import app.handset.fragments.TopicListener;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * The My News editor's two pages: the reader's topics in order, then the topic picker over the
 * sections the reader may follow. Both pages read the reader's list of topics; the picker changes
 * it.
 */
public class SectionPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<Section> myNewsSections;
    private final List<Section> selectedSections;
    /**
     * Its length fixes getCount at 2, and an entry stays null until instantiateItem has run for
     * that position.
     */
    private final Fragment[] fragments = new Fragment[2];
    private SectionAddListener sectionAddListener;
    private TopicListener topicListener;
    private ItemMoveListener itemMoveListener;

    /**
     * The raw lists are stored as given, not copied. Their elements are read as Section objects,
     * so anything else fails when a page reads them.
     */
    public SectionPagerAdapter(FragmentManager fragmentManager, Context context, List myNewsSections, List selectedSections) {
        // With this behaviour only the page on screen is resumed, while the other is held at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.myNewsSections = myNewsSections;
        this.selectedSections = selectedSections;
    }

    public void setSectionAddListener(SectionAddListener sectionAddListener) {
        this.sectionAddListener = sectionAddListener;
    }

    public void setTopicListener(TopicListener topicListener) {
        this.topicListener = topicListener;
    }

    public void setItemMoveListener(ItemMoveListener itemMoveListener) {
        this.itemMoveListener = itemMoveListener;
    }

    /**
     * This is the same list the constructor received and both pages were handed; no copy is made.
     */
    public List getSelectedSections() {
        return selectedSections;
    }

    /** The page at this position, once the pager has made or restored it; else null. */
    public Fragment getFragment(int position) {
        // Positions outside 0..1 throw ArrayIndexOutOfBoundsException.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the my_news title, and every other position gets the topics title.
        return context.getString(position == 0 ? R.string.my_news : R.string.topics);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for a position the fragment manager has no fragment for. A restored page
        // skips this, which is why instantiateItem hands the lists and listeners over again.
        return position == 0 ? new SelectedTopicsPage() : MyNewsTopicsFragment.newInstance(myNewsSections, selectedSections);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // A page restored by the fragment manager gets the lists and listeners again.
        if (fragment instanceof MyNewsTopicsFragment) {
            MyNewsTopicsFragment topics = (MyNewsTopicsFragment) fragment;
            topics.setFollowedSections(myNewsSections);
            topics.setSelectedTopics(selectedSections);
            topics.setSectionListener(sectionAddListener);
            topics.setTopicListener(topicListener);
        } else {
            ((SelectedTopicsPage) fragment).topics = selectedSections;
        }
        fragments[position] = fragment;
        return fragment;
    }

    /**
     * The reader's topics, in order. The picker changes the list; this page shows it again after
     * each change.
     */
    public static class SelectedTopicsPage extends Fragment implements SectionAddListener, TopicListener, ItemMoveListener {
        /**
         * Set by the adapter; while it is null, show lists nothing.
         */
        List<Section> topics;
        private ListView listView;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            listView = new ListView(inflater.getContext());
            return listView;
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            show();
        }

        private void show() {
            // The adapter may set topics, or a listener call may arrive, before the view exists.
            // onViewCreated runs show again once it does.
            if (listView == null) {
                return;
            }
            List<String> titles = new ArrayList<>();
            if (topics != null) {
                for (Section topic : topics) {
                    titles.add(topic.title);
                }
            }
            // A fresh adapter each time shows the list's current contents in full.
            listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, titles));
        }

        /** Shown after the picker has made the change. */
        private void showLater() {
            if (listView != null) {
                // Posting defers the read to a later pass of the main thread instead of reading
                // the list inside the listener call.
                listView.post(this::show);
            }
        }

        @Override
        public void onSectionAdded(Section section) {
            // The added section itself is not used, because the whole list is read again.
            showLater();
        }

        @Override
        public void onTopicRemoved(int position) {
            showLater();
        }

        @Override
        public void onItemMoved(int from, int to) {
            showLater();
        }
    }
}
