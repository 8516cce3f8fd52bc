/*
 * Shows a map of overs to their balls as an expandable list, with one group for each over that has
 * at least one ball passing both filters. filter rebuilds two parallel lists, overs and balls,
 * where the same index holds an over number and its shown balls. Every count, item and view lookup
 * reads those lists, not the map. Calling notifyDataSetChanged, directly or through either filter
 * setter, reruns filter, so changes to the data or the filters reach the list.
 */
package app.article.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sylavel.api.sports.model.BallStats;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Ball-by-ball list: one group per over (in the data's order), each holding its balls. Only balls
 * that pass both the innings filter and the event filter are shown, and overs left with none are
 * dropped. Both filters start by letting every ball through.
 */
public final class BallsExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final Map<Integer, List<BallStats>> data;
    /**
     * Field initializers run before the constructor body, so both filters already pass every ball
     * when the constructor makes its first filter call.
     */
    private Function1<BallStats, Boolean> inningsFilter = ball -> true;
    private Function1<BallStats, Boolean> eventFilter = ball -> true;
    private final List<Integer> overs = new ArrayList<>();
    private final List<List<BallStats>> balls = new ArrayList<>();

    public BallsExpandableAdapter(Context context, Map<Integer, List<BallStats>> data) {
        this.context = context;
        this.data = data;
        filter();
    }

    /** The overs' balls; change it and call notifyDataSetChanged. */
    public Map<Integer, List<BallStats>> getData() {
        return data;
    }

    /**
     * Takes a raw Function1. filter treats any result other than Boolean.TRUE, null included, as
     * rejecting the ball.
     */
    public void setInningsFilter(Function1 filter) {
        this.inningsFilter = filter;
        notifyDataSetChanged();
    }

    public void setEventFilter(Function1 filter) {
        this.eventFilter = filter;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged() {
        // The lists are rebuilt before the base class tells the list view, so the view reads its
        // counts from the new lists.
        filter();
        super.notifyDataSetChanged();
    }

    private void filter() {
        overs.clear();
        balls.clear();
        // Overs come out in the map's own iteration order. An over whose balls all fail is left
        // out, so group positions skip it: overs 1, 2 and 3 with none of over 2's balls passing
        // give groups 0 and 1, holding overs 1 and 3.
        for (Map.Entry<Integer, List<BallStats>> over : data.entrySet()) {
            List<BallStats> shown = new ArrayList<>();
            for (BallStats ball : over.getValue()) {
                if (Boolean.TRUE.equals(inningsFilter.invoke(ball)) && Boolean.TRUE.equals(eventFilter.invoke(ball))) {
                    shown.add(ball);
                }
            }
            if (!shown.isEmpty()) {
                overs.add(over.getKey());
                balls.add(shown);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return overs.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return balls.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return overs.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return balls.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, which matches hasStableIds returning false: after a refilter the same
        // id can name a different over.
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

    /** "Over N". */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText("Over " + overs.get(groupPosition));
        return view;
    }

    /** "over.ball", the runs ("W" for a wicket), then the commentary. */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        BallStats ball = balls.get(groupPosition).get(childPosition);
        // A wicket shows W in place of the runs, and a null is_wicket counts as no wicket. Ball 4
        // of over 3 with 2 runs reads "3.4  2".
        String outcome = Boolean.TRUE.equals(ball.is_wicket) ? "W" : String.valueOf(ball.total_runs);
        ((TextView) view.findViewById(android.R.id.text1)).setText(ball.over + "." + ball.ball + "  " + outcome);
        ((TextView) view.findViewById(android.R.id.text2)).setText(ball.commentary);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
