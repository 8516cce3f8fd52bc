/*
 * Adds group expand and collapse methods with animated names that pass straight to
 * ExpandableListView.
 */
package com.sylavel.handset.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * An expandable list whose groups open and close with the list's animation.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The true flag asks ExpandableListView to animate the expansion. The result is false when the
     * group was already expanded.
     */
    public boolean expandGroupAnimated(int groupPosition) {
        return expandGroup(groupPosition, true);
    }

    /**
     * Collapse takes no animation flag and returns false when the group was already collapsed.
     */
    public boolean collapseGroupAnimated(int groupPosition) {
        return collapseGroup(groupPosition);
    }
}
