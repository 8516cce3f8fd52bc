/*
 * Lets the user pick topics from an expandable list of followed sections, up to a cap. newInstance
 * or the setters supply the two lists, which go into a TopicsAdapter built in onViewCreated;
 * setters called later also forward to that adapter. Clicks on a leaf section or child topic only
 * notify the listeners given through setSectionListener and setTopicListener. The adapter itself
 * changes only when onSectionAdded, onTopicRemoved or onItemMoved is called on this fragment.
 * Clicking a group that has subsections expands or collapses it with animation.
 */
package app.handset.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.article.sections.TopicsAdapter;
import app.ui.SectionGroupTag;

import com.sylavel.adelaideadvertiser.R;
import com.sylavel.api.config.model.Section;
import com.sylavel.handset.EditMyNewsActivity;
import com.sylavel.handset.view.AnimatedExpandableListView;

import java.util.List;

public class MyNewsTopicsFragment extends Fragment implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener, SectionAddListener, TopicListener, ItemMoveListener
{
    private List<Section> followedSections;
    private List<Section> selectedTopics;

    /**
     * Null until setupListView runs; the setters and the adapter-updating callbacks skip it until
     * then.
     */
    private TopicsAdapter adapter;
    private SectionAddListener sectionListener;
    private TopicListener topicListener;
    private AnimatedExpandableListView listView;

    /**
     * At the cap a warning snackbar is shown, if the view exists; below it the section goes to
     * sectionListener, and nothing happens if no listener is set.
     */
    private void addSection(Section section) {

            if (!canAddSection()) {
                View view = getView();
                if (view != null) {
                    EditMyNewsActivity.showWarningSnackbar(view, R.string.mynews_edit_msg_max_num, null);
                }
            } else {
                if (this.sectionListener != null) {
                    sectionListener.onSectionAdded(section);
                }
            }

    }

    // At most 15 topics can be selected
    private boolean canAddSection() {
        // Example: 14 selected topics give 14 < 15, so one more is allowed; at 15 the add is
        // refused. A null list places no limit.
        return this.selectedTopics == null || this.selectedTopics.size() < 15;
    }


    public static MyNewsTopicsFragment newInstance(List<Section> followedSections, List<Section> selectedTopics) {
        MyNewsTopicsFragment fragment = new MyNewsTopicsFragment();
        fragment.setFollowedSections(followedSections);
        fragment.setSelectedTopics(selectedTopics);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void unfollowTopic(Section section) {
        if (topicListener != null) {
            // The listener receives the adapter's position for the section's slug, not the Section
            // itself.
            topicListener.onTopicRemoved(adapter.getTopicPosition(section.slug));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container no view is created, so onViewCreated and the list setup never
        // run.
        if (container == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_mynews_add_topics, container, false);
        return view;
    }

    private void setupListView(View view) {
        adapter = new TopicsAdapter(getContext());
        // Seeds the adapter from the fields, so lists supplied before the view existed take
        // effect.
        adapter.setSections(followedSections);
        adapter.setSelectedTopics(selectedTopics);
        listView = view.findViewById(R.id.expandable_listview_add_topics);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(this);
        listView.setOnGroupExpandListener(this);
        listView.setOnChildClickListener(this);

        // The header is inflated without a parent and added after setAdapter, so it sits above the
        // groups.
        View header = getActivity().getLayoutInflater().inflate(R.layout.mynews_header_item, null);
        listView.addHeaderView(header);
    }

    @Override
    public void onItemMoved(int from, int to) {
        if (adapter != null) {
            adapter.moveTopic(from, to);
        }
    }

    @Override
    public void onGroupExpand(int groupPosition) {

    }

    public void setFollowedSections(List<Section> followedSections) {
        this.followedSections = followedSections;
        if (adapter != null) {
            adapter.setSections(followedSections);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupListView(view);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        final Object tag = v.getTag();

        if (tag != null && tag instanceof SectionGroupTag) {
            final SectionGroupTag groupTag = (SectionGroupTag) tag;
            final Section section = groupTag.getSection();
            // A leaf section is one whose subSections list is null or empty; only such sections
            // are toggled directly.
            if (section != null && (section.subSections == null || (section.subSections != null && section.subSections.isEmpty()))) {
                // A section without subsections is followed or unfollowed directly
                if (groupTag.isSelected()) {
                    unfollowTopic(section);
                } else {
                    addSection(section);
                }
                return true;
            }
        }

        // The method returns true here too, which suppresses ExpandableListView's own toggle, so
        // only the animated expand or collapse runs.
        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupAnimated(groupPosition);
        } else {
            listView.expandGroupAnimated(groupPosition);
        }

        return true;
    }

    public void setSectionListener(SectionAddListener sectionListener) {
        this.sectionListener = sectionListener;
    }

    public void setTopicListener(TopicListener topicListener) {
        this.topicListener = topicListener;
    }

    @Override
    public void onSectionAdded(@NonNull Section section) {
        if (adapter != null) {
            adapter.addTopic(section.slug);
        }
    }

    @Override
    public void onTopicRemoved(int position) {
        if (adapter != null) {
            adapter.removeTopic(position);
        }
    }

    public void setSelectedTopics(List<Section> selectedTopics) {
        this.selectedTopics = selectedTopics;
        if (adapter != null) {
            adapter.setSelectedTopics(selectedTopics);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        final Object tag = v.getTag();
        // Only rows tagged with TopicTag count as topic rows; any other row is left to the list's
        // default handling.
        if (tag == null || !(tag instanceof TopicsAdapter.TopicTag)) {
            return false;
        }

        final Section section = (Section) adapter.getChild(groupPosition, childPosition);
        final TopicsAdapter.TopicTag topicTag = (TopicsAdapter.TopicTag) tag;

        // Locked topics cannot be followed or unfollowed from here.
        if (section.locked) {
            return false;
        }

        if (topicTag.selected) {
            unfollowTopic(section);
        } else {
            addSection(section);
        }
        // Returns false on every path, so the click is never reported as consumed.
        return false;
    }
}
