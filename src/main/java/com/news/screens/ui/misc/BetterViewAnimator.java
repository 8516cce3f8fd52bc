/*
 * Extends ViewAnimator so callers select the shown child by its view id instead of its index.
 */
package com.news.screens.ui.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewAnimator;

/** A {@link ViewAnimator} that shows a child by its id. */
public class BetterViewAnimator extends ViewAnimator {

    public BetterViewAnimator(Context context) {
        super(context);
    }

    public BetterViewAnimator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getDisplayedChildId() {
        // Answers View.NO_ID when no child sits at the displayed index, as when there are no
        // children.
        View child = getChildAt(getDisplayedChild());
        return child == null ? View.NO_ID : child.getId();
    }

    public void setDisplayedChildId(int id) {
        // Selecting the child already shown returns early, so no switch or animation starts.
        if (getDisplayedChildId() == id) {
            return;
        }
        // The first child with a matching id wins; when none matches, the loop falls through to
        // the exception.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (getChildAt(i).getId() == id) {
                setDisplayedChild(i);
                return;
            }
        }
        throw new IllegalArgumentException("No view with ID " + getResources().getResourceEntryName(id));
    }
}
