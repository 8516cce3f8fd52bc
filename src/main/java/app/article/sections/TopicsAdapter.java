/*
 * Backs the topic picker: groups are the top-level sections and children are their subsections.
 * Each row is marked by whether its slug appears in the reader's selected topics.
 * setSelectedTopics keeps the caller's list rather than a copy, so addTopic, removeTopic and
 * moveTopic change that same list and then refresh the rows. Selection is decided by slug, so a
 * topic matches any section sharing its slug.
 */
package app.article.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.ui.SectionGroupTag;

import com.sylavel.api.config.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * The My News topic picker's list: one group per section, its subsections as children, each row
 * marked when the reader follows it. Adding, removing and moving change the reader's list of
 * topics (held by reference, so its owner sees the change).
 */
public class TopicsAdapter extends BaseExpandableListAdapter {

    /** The tag of a child row: whether the reader follows its topic. */
    public static final class TopicTag {
        /**
         * Set once when the row is bound; it does not follow later changes until the row is bound
         * again.
         */
        public final boolean selected;

        TopicTag(boolean selected) {
            this.selected = selected;
        }
    }

    private final LayoutInflater inflater;
    private List<Section> sections = new ArrayList<>();
    private List<Section> selectedTopics = new ArrayList<>();

    public TopicsAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setSections(List<Section> sections) {
        // A null list becomes a fresh empty list, so the group count and lookups never read a null
        // list.
        this.sections = sections == null ? new ArrayList<>() : sections;
        notifyDataSetChanged();
    }

    public void setSelectedTopics(List<Section> selectedTopics) {
        this.selectedTopics = selectedTopics == null ? new ArrayList<>() : selectedTopics;
        notifyDataSetChanged();
    }

    /** The topic's place in the reader's list, or -1 when not followed. */
    public int getTopicPosition(String slug) {
        // A linear scan by slug in which the first match wins. Each selected topic's slug must be
        // non-null, since equals is called on it.
        for (int i = 0; i < selectedTopics.size(); i++) {
            if (selectedTopics.get(i).slug.equals(slug)) {
                return i;
            }
        }
        return -1;
    }

    /** Follows the section or subsection with this slug, at the end of the list. */
    public void addTopic(String slug) {
        // A slug that is already followed is ignored, so this method adds no duplicate slugs. A
        // slug found in no section is ignored as well.
        if (getTopicPosition(slug) != -1) {
            return;
        }
        Section section = find(sections, slug);
        if (section != null) {
            selectedTopics.add(section);
            notifyDataSetChanged();
        }
    }

    public void removeTopic(int position) {
        if (position >= 0 && position < selectedTopics.size()) {
            selectedTopics.remove(position);
            notifyDataSetChanged();
        }
    }

    public void moveTopic(int from, int to) {
        // Both indexes are checked against the size before the removal. Moving 0 to 2 in [A, B, C]
        // removes A to give [B, C], then inserts at 2 to give [B, C, A].
        if (from >= 0 && from < selectedTopics.size() && to >= 0 && to < selectedTopics.size()) {
            selectedTopics.add(to, selectedTopics.remove(from));
            notifyDataSetChanged();
        }
    }

    /**
     * The search is depth first: a section is checked before its subsections, and earlier sections
     * before later ones. The first section in that order with the slug is returned, and a null
     * subsections list ends that branch.
     */
    private static Section find(List<Section> sections, String slug) {
        if (sections == null) {
            return null;
        }
        for (Section section : sections) {
            if (section.slug.equals(slug)) {
                return section;
            }
            Section child = find(section.subSections, slug);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    @Override
    public int getGroupCount() {
        return sections.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Section> children = sections.get(groupPosition).subSections;
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return sections.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // subSections is used without a null check; getChildrenCount reports 0 children when it is
        // null, so no child is requested for it.
        return sections.get(groupPosition).subSections.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        Section section = sections.get(groupPosition);
        // Selection is recomputed by slug on every bind, so changes to the topic list show once
        // the rows are rebound.
        boolean selected = getTopicPosition(section.slug) != -1;
        TextView view = row(convertView, parent, android.R.layout.simple_expandable_list_item_1);
        view.setText(section.title);
        view.setSelected(selected);
        // Group rows carry a SectionGroupTag holding the section and its selection, while child
        // rows carry a TopicTag holding only the selection.
        view.setTag(new SectionGroupTag(section, selected));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Section section = (Section) getChild(groupPosition, childPosition);
        boolean selected = getTopicPosition(section.slug) != -1;
        TextView view = row(convertView, parent, android.R.layout.simple_list_item_1);
        view.setText(section.title);
        view.setSelected(selected);
        view.setTag(new TopicTag(selected));
        return view;
    }

    private TextView row(View convertView, ViewGroup parent, int layout) {
        // Both layouts used here have a TextView as their root, which the cast relies on; a
        // recycled view is reused as it is.
        return (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
